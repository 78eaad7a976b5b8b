/*
 * Holds one quiz question: the question text, four option strings, the answer and a hint, all
 * strings with getters and setters. The answer listeners compare a tapped button's label with
 * getAnswer() using equals. For a right tap to count, answer must therefore match the button text
 * exactly, and a null answer makes every tap count as wrong.
 */
package app.syroren.quiz_trivia.kbc_app;

public class QuestionItem {


    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String question;
    private String answer;
    private String hint;


    /**
     * The no-argument constructor leaves every field null until the setters fill them.
     */
    public QuestionItem() {
    }

    /**
     * Arguments run question, options A to D, answer, hint; all are Strings, so swapped arguments
     * compile and silently mislabel fields.
     */
    public QuestionItem(String question, String optionA, String optionB, String optionC, String optionD, String answer, String hint) {
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.answer = answer;
        this.hint = hint;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
