/*
 * Runs a ten-question United States quiz in one activity. onCreate looks up the views, resets the
 * static scores, adds the questions and draws the first one. showQuestion then draws whichever
 * question currentIndex points to and gives the confirm button a new UsaAnswerListener for it.
 * currentIndex and the two scores are the state shared with that listener across taps.
 */
package app.syroren.quiz_trivia.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;

import java.util.ArrayList;

/**
 * United States quiz with no ads. It shows one question at a time from a fixed list, and the confirm
 * button hands the answer check to UsaAnswerListener.
 */
public class Usa15 extends AppCompatActivity {
    /**
     * Static, so one pair of scores is shared by every instance of this activity and outlives it;
     * onCreate starts them again at 0.
     */
    public static int rightCount;
    public static int wrongCount;
    Button confirmButton;
    TextView questionView, questionNumberView, rightAnswerView, wrongAnswerView;
    RadioGroup optionGroup;
    RadioButton option1, option2, option3, option4;
    RadioButton selectedOption;
    int checkedId;
    /**
     * Starts at 0, the first question; the highest valid value is questions.size() - 1.
     */
    int currentIndex = 0;
    ArrayList<Question> questions = new ArrayList<>();

    final void showQuestion(int index) {
        // The number is 1-based for display, so with currentIndex 9 and ten questions the label
        // reads "10/10".
        questionNumberView.setText("Question : \n" + (currentIndex + 1) + "/" + questions.size());
        Question question = questions.get(currentIndex);
        questionView.setText(question.getQuestionText());
        option1.setText(question.getOption1());
        option2.setText(question.getOption2());
        option3.setText(question.getOption3());
        option4.setText(question.getOption4());
        // The listener holds this question, and setting it replaces the old listener, so each tap
        // is judged against the question on screen.
        confirmButton.setOnClickListener(new UsaAnswerListener(this, question));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indian_consti_noad);
        questionView = (TextView) findViewById(R.id.ques);
        questionNumberView = (TextView) findViewById(R.id.quesno);
        rightAnswerView = (TextView) findViewById(R.id.Rightans);
        wrongAnswerView = (TextView) findViewById(R.id.wrongans);
        optionGroup = (RadioGroup) findViewById(R.id.optionGroup);
        option1 = (RadioButton) findViewById(R.id.option1);
        option2 = (RadioButton) findViewById(R.id.option2);
        option3 = (RadioButton) findViewById(R.id.option3);
        option4 = (RadioButton) findViewById(R.id.option4);
        confirmButton = (Button) findViewById(R.id.confirm);
        // Reset here so a new run does not begin with the previous run's right and wrong totals.
        rightCount = wrongCount = 0;
        // The correct answer, given last, must match one option exactly; here it repeats the
        // second option, "Washington, D.C.".
        questions.add(new Question("What is the capital of the United States?", "New York", "Washington, D.C.", "Chicago", "Los Angeles", "Washington, D.C."));
        questions.add(new Question("How many states are there in the United States?", "48", "49", "50", "52", "50"));
        questions.add(new Question("Who was the first President of the United States?", "Abraham Lincoln", "Thomas Jefferson", "George Washington", "John Adams", "George Washington"));
        questions.add(new Question("In which year was the Declaration of Independence signed?", "1776", "1789", "1812", "1865", "1776"));
        questions.add(new Question("Which is the largest state of the United States by area?", "Texas", "California", "Alaska", "Montana", "Alaska"));
        questions.add(new Question("Which city is known as the 'Big Apple'?", "Boston", "Chicago", "New York City", "Miami", "New York City"));
        questions.add(new Question("The Statue of Liberty was a gift from which country?", "France", "England", "Spain", "Germany", "France"));
        questions.add(new Question("Which state is known as the 'Sunshine State'?", "California", "Florida", "Hawaii", "Arizona", "Florida"));
        questions.add(new Question("What is the currency of the United States?", "Pound", "Euro", "Peso", "Dollar", "Dollar"));
        questions.add(new Question("How many stripes are there on the flag of the United States?", "11", "13", "15", "50", "13"));
        // Comes after all views are bound and all questions are added, since drawing a question
        // needs both.
        showQuestion(currentIndex);
    }
}
