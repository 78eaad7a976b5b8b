/*
 * Extends QuizQuestion with a flag, a difficulty and a time limit. The no-argument constructor
 * starts difficulty and time limit at 1, while the full constructor passes its id to the parent as
 * the level.
 */
package app.syroren.quiz_trivia.beans;

public class LevelQuestion extends QuizQuestion {

	private int difficulty;
	private int timeLimit;
	private boolean flagged;

	public LevelQuestion() {
		this.timeLimit = 1;
		this.difficulty = 1;
	}

	public LevelQuestion(int id, String question, String answerKey,
                         boolean flagged, int difficulty, int timeLimit) {
		super(id, question, answerKey);
		this.flagged = flagged;
		this.difficulty = difficulty;
		this.timeLimit = timeLimit;
	}

	public void setFlagged(boolean isFlagged) {
		this.flagged = isFlagged;
	}

	public boolean isFlagged() {
		return this.flagged;
	}

	public String toString() {
		return "Question: " + super.getQuestion() + " OptionS: "
				+ super.getOptions();
	}
}
