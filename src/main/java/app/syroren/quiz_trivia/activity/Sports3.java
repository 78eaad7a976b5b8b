/*
 * Runs a ten-question sports quiz inside one activity. onCreate finds every view, zeroes the
 * shared counters, fills the question list and then shows the first question. Each showQuestion
 * call renders the question at currentIndex and attaches a fresh answer listener bound to it. The
 * counters and the index are the state the answer listener works on between taps.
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
 * Sports quiz with no ads. It shows one question at a time from a fixed list, and the confirm
 * button hands the answer check to AnswerClickListener.
 */
public class Sports3 extends AppCompatActivity {
    /**
     * Static, so the counts outlive an activity instance; onCreate zeroes them for each new run.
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
     * Position of the question on screen, from 0 to questions.size() - 1.
     */
    int currentIndex = 0;
    ArrayList<Question> questions = new ArrayList<>();

    final void showQuestion(int index) {
        // Shows a 1-based position, so currentIndex 0 in a list of 10 reads "1/10".
        questionNumberView.setText("Question : \n" + (currentIndex + 1) + "/" + questions.size());
        Question question = questions.get(currentIndex);
        questionView.setText(question.getQuestionText());
        option1.setText(question.getOption1());
        option2.setText(question.getOption2());
        option3.setText(question.getOption3());
        option4.setText(question.getOption4());
        // setOnClickListener replaces the previous listener, so only the listener for the question
        // now shown handles the next tap.
        confirmButton.setOnClickListener(new AnswerClickListener(this, question));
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
        // Without this reset, a second run would start from the previous run's totals.
        rightCount = wrongCount = 0;
        // The sixth argument is the correct answer and must equal one of the four options exactly;
        // here "11" is the third option.
        questions.add(new Question("How many players does a football team have on the field?", "9", "10", "11", "12", "11"));
        questions.add(new Question("In which sport is the term 'LBW' used?", "Cricket", "Hockey", "Tennis", "Badminton", "Cricket"));
        questions.add(new Question("How many rings are there on the Olympic flag?", "4", "5", "6", "7", "5"));
        questions.add(new Question("Which country won the first FIFA World Cup in 1930?", "Brazil", "Italy", "Uruguay", "Argentina", "Uruguay"));
        questions.add(new Question("How many players of a basketball team are on the court?", "5", "6", "7", "11", "5"));
        questions.add(new Question("Wimbledon is associated with which sport?", "Golf", "Tennis", "Cricket", "Polo", "Tennis"));
        questions.add(new Question("How long is a marathon?", "40 km", "21.1 km", "42.195 km", "50 km", "42.195 km"));
        questions.add(new Question("In which sport is a shuttlecock used?", "Squash", "Badminton", "Table tennis", "Volleyball", "Badminton"));
        questions.add(new Question("Which sport is played at the Indian Premier League?", "Football", "Hockey", "Kabaddi", "Cricket", "Cricket"));
        questions.add(new Question("How many points is a touchdown worth in American football?", "3", "6", "7", "2", "6"));
        // Runs last, after the views and the list exist, since showQuestion reads both.
        showQuestion(currentIndex);
    }
}
