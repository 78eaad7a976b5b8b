/*
 * Holds an option's id and text plus marker, weight and extra values, of which only extra can
 * change later. The two-argument constructor leaves marker at 0; the four-argument one sets it to
 * -1.
 */
package app.syroren.quiz_trivia.beans;

public class OptionItem {

	private int id;
	private String text;
	private int marker;
	private int weight;
	private int extra;

	public OptionItem(int id, String text) {
		this.id = id;
		this.text = text;
	}

	public OptionItem(int id, String text, int weight, int extra) {
		this.id = id;
		this.text = text;
		this.marker = -1;
		this.weight = weight;
		this.extra = extra;
	}

	public String getText() {
		return this.text;
	}

	public void setExtra(int extra) {
		this.extra = extra;
	}

	public int getId() {
		return this.id;
	}

	public int getMarker() {
		return this.marker;
	}

	public int getWeight() {
		return this.weight;
	}

	public int getExtra() {
		return this.extra;
	}
}
