/*
 * Holds an achievement's id, text, score and linked LevelResult; every value is set through the
 * four-argument constructor, and the class has no setters.
 */
package app.syroren.quiz_trivia.beans;

public class Achievement {

	private String text;
	private int score;
	private LevelResult detail;
	private int id;

	public Achievement() {
	}

	public Achievement(int id, String text, int score, LevelResult detail) {
		this.id = id;
		this.text = text;
		this.score = score;
		this.detail = detail;
	}

	public int getId() {
		return this.id;
	}

	public LevelResult getDetail() {
		return this.detail;
	}

	public int getScore() {
		return this.score;
	}

	public String getText() {
		return this.text;
	}
}
