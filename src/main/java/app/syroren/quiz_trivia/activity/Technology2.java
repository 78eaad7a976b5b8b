/*
 * Runs a ten-question technology quiz in one activity. onCreate binds the views, clears the static
 * tallies, loads the questions in order and shows the first one. Each showQuestion call draws the
 * question at currentIndex and fits the confirm button with a new TechnologyAnswerListener for it.
 * The tallies and currentIndex are what that listener reads and changes between taps.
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
 * Technology quiz with no ads. It shows one question at a time from a fixed list, and the confirm
 * button hands the answer check to TechnologyAnswerListener.
 */
public class Technology2 extends AppCompatActivity {
    /**
     * These are class fields rather than instance fields, so they keep their values across
     * activity instances until onCreate sets them to 0.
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
     * Index into questions of the question on screen; valid values run from 0 to questions.size()
     * - 1.
     */
    int currentIndex = 0;
    ArrayList<Question> questions = new ArrayList<>();

    final void showQuestion(int index) {
        // The count shown is 1-based, so currentIndex 4 of 10 questions reads "5/10".
        questionNumberView.setText("Question : \n" + (currentIndex + 1) + "/" + questions.size());
        Question question = questions.get(currentIndex);
        questionView.setText(question.getQuestionText());
        option1.setText(question.getOption1());
        option2.setText(question.getOption2());
        option3.setText(question.getOption3());
        option4.setText(question.getOption4());
        // Replacing the listener each time ties the button to the question just drawn, so a tap
        // scores against this question only.
        confirmButton.setOnClickListener(new TechnologyAnswerListener(this, question));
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
        // Zeroed before any question appears, so totals from an earlier run do not carry into this
        // one.
        rightCount = wrongCount = 0;
        // The last argument is the right answer and has to match one of the four options character
        // for character; here "Google" is the second option.
        questions.add(new Question("Which company develops the Android operating system?", "Apple", "Google", "Microsoft", "Nokia", "Google"));
        questions.add(new Question("What does 'www' stand for?", "World Wide Web", "World Web Wide", "Wide World Web", "Web World Wide", "World Wide Web"));
        questions.add(new Question("Which technology records cryptocurrency transactions?", "Blockchain", "Bluetooth", "Firewall", "Cloud", "Blockchain"));
        questions.add(new Question("Which wireless technology links headphones to a phone over a short range?", "GPS", "Radar", "Bluetooth", "4G", "Bluetooth"));
        questions.add(new Question("What does GPS stand for?", "General Position Service", "Global Positioning System", "Global Phone System", "Ground Positioning Satellite", "Global Positioning System"));
        questions.add(new Question("Who founded Microsoft together with Paul Allen?", "Steve Jobs", "Larry Page", "Mark Zuckerberg", "Bill Gates", "Bill Gates"));
        questions.add(new Question("What does USB stand for?", "Universal Serial Bus", "United System Board", "Universal Signal Bridge", "Unified Serial Block", "Universal Serial Bus"));
        questions.add(new Question("Which of these is a search engine?", "Excel", "Bing", "Linux", "Photoshop", "Bing"));
        questions.add(new Question("What does AI stand for?", "Automatic Input", "Advanced Internet", "Artificial Intelligence", "Analog Interface", "Artificial Intelligence"));
        questions.add(new Question("In which unit is a processor's clock speed measured?", "Watt", "Byte", "Pixel", "Hertz", "Hertz"));
        // Called only after every view is found and all ten questions are added, since
        // showQuestion uses both.
        showQuestion(currentIndex);
    }
}
