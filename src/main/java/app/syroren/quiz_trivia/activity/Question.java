package app.syroren.quiz_trivia.activity;

/**
 * One question of a topic quiz: its text, four options and the correct answer, which must equal
 * one option's text exactly.
 */
class Question {
    private final String questionText;
    private final String option1;
    private final String option2;
    private final String option3;
    private final String option4;
    private final String correctAnswer;

    Question(String questionText, String option1, String option2, String option3, String option4, String correctAnswer) {
        this.questionText = questionText;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.correctAnswer = correctAnswer;
    }

    String getQuestionText() {
        return questionText;
    }

    String getOption1() {
        return option1;
    }

    String getOption2() {
        return option2;
    }

    String getOption3() {
        return option3;
    }

    String getOption4() {
        return option4;
    }

    String getCorrectAnswer() {
        return correctAnswer;
    }
}
