/*
 * Mutable holder pairing a category's integer id with its name, both set through setters.
 */
package app.syroren.quiz_trivia.beans;

public class Category {

	private int id;
	private String name;

	public int getId() {
		return this.id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return this.name;
	}
}
