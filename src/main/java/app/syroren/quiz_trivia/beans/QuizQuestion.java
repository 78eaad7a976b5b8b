/*
 * Holds a question's text, answer key, level and a growing list of option strings, along with the
 * answer state: an answered flag and a selected index. Defaults are an empty question, key "A",
 * level 0 and selected -1.
 */
package app.syroren.quiz_trivia.beans;

import java.util.ArrayList;

public class QuizQuestion {

	private ArrayList<String> options = new ArrayList<String>();
	private String question = "";
	private String answerKey = "A";
	private int level = 0;
	private boolean answered;
	/**
	 * Stays -1 until setSelected is called.
	 */
	private int selected = -1;

	public QuizQuestion() {
	}

	public QuizQuestion(int level, String question, String answerKey) {
		this.question = question;
		this.answerKey = answerKey;
		this.level = level;
	}

	public int getSelected() {
		return this.selected;
	}

	public void setSelected(int selected) {
		this.selected = selected;
	}

	public void setAnswered(boolean isAnswered) {
		this.answered = isAnswered;
	}

	public boolean addOption(String option) {
		return this.options.add(option);
	}

	/**
	 * Returns the live list, so changes made by callers alter this question's options.
	 */
	public ArrayList<String> getOptions() {
		return this.options;
	}

	public String getQuestion() {
		return this.question;
	}

	public int getLevel() {
		return this.level;
	}

	public String getAnswerKey() {
		return this.answerKey;
	}

	public boolean isAnswered() {
		return this.answered;
	}

	public String toString() {
		return "Question: " + this.question + " OptionS: " + this.options;
	}
}
