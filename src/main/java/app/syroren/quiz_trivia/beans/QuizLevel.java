/*
 * Describes a level by number, points and bonus, and carries its question list. The list stays
 * null until setQuestions is called, and the two-argument constructor leaves bonus at 0.
 */
package app.syroren.quiz_trivia.beans;

import java.util.List;

public class QuizLevel {

	private int number;
	private int points;
	private int bonus;
	private List<LevelQuestion> questions;

	public QuizLevel(int number, int points) {
		this.number = number;
		this.points = points;
	}

	public QuizLevel(int number, int points, int bonus) {
		this.number = number;
		this.points = points;
		this.bonus = bonus;
	}

	public int getNumber() {
		return this.number;
	}

	public void setQuestions(List<LevelQuestion> questions) {
		this.questions = questions;
	}

	public int getPoints() {
		return this.points;
	}

	public List<LevelQuestion> getQuestions() {
		return this.questions;
	}

	public int getBonus() {
		return this.bonus;
	}
}
