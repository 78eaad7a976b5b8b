/*
 * Runs a twenty-question arithmetic and geometry quiz with the same screen flow as the other quiz
 * screens, on the shared activity_indian_constitution1 layout with a native ad. onCreate binds
 * views, resets the static right and wrong counters, builds the question list and shows entry 0. A
 * new MathsAnswerListener bound to the displayed question handles each confirm press. The activity
 * keeps questionIndex and the view fields package-visible for that use.
 */
package app.syroren.quiz_trivia.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;

import countdown.AdLoader;

import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

public class Maths9 extends AppCompatActivity {
    TextView questionText;
    TextView rightLabel;
    TextView wrongLabel;
    RadioGroup optionGroup;
    RadioButton option1;
    RadioButton option2;
    RadioButton option3;
    RadioButton option4;
    Button confirmButton;
    RadioButton selectedOption;
    public static int rightCount;
    public static int wrongCount;
    int checkedId;
    int questionIndex = 0;
    ArrayList<Question> questions = new ArrayList<>();
    private TextView questionNumberLabel;


    /**
     * Reads questionIndex, not num, so advancing means changing questionIndex first; at
     * questionIndex 4 of 20 the label shows "5/20".
     */
    final void showQuestion(final int num) {
        this.questionNumberLabel.setText("Question : \n" + (this.questionIndex + 1)
                +"/" + this.questions.size());
        Question question = this.questions.get(this.questionIndex);
        this.questionText.setText(question.getQuestionText());
        this.option1.setText(question.getOption1());
        this.option2.setText(question.getOption2());
        this.option3.setText(question.getOption3());
        this.option4.setText(question.getOption4());
        // The button's listener is swapped on every display so it holds the current question.
        this.confirmButton.setOnClickListener(new MathsAnswerListener(this, question));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the constitution quiz, so the view ids found below are those of that
        // layout.
        setContentView(R.layout.activity_indian_constitution1);

        AudienceNetworkAds.initialize(this);

        LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        ImageView imgfree=findViewById(R.id.imgfree);

        AdLoader.loadNativeAd(this, nativeAdContainer,imgfree);

        this.questionText = findViewById(R.id.ques);
        this.questionNumberLabel = findViewById(R.id.quesno);

        this.rightLabel = findViewById(R.id.Rightans);
        this.wrongLabel = findViewById(R.id.wrongans);

        this.optionGroup = findViewById(R.id.optionGroup);
        this.option1 = findViewById(R.id.option1);
        this.option2 = findViewById(R.id.option2);
        this.option3 = findViewById(R.id.option3);
        this.option4 = findViewById(R.id.option4);
        this.confirmButton = findViewById(R.id.confirm);


        // Static counters are reset per creation so a new run starts at zero.
        rightCount = 0;
        wrongCount = 0;



        // The final string "0" is the third option: 3 x 8 = 24 is done first, 6 + 24 = 30, 150 ÷
        // 30 = 5, and 5 - 5 = 0.
        questions.add(new Question("Simplify :150 ÷ (6 + 3 x 8) - 5",
                "2", "5", "0",
                "10", "0"));
        // Average of 1 through 50 is (1 + 50) / 2 = 25.5, the second option, repeated exactly as
        // the final string.
        questions.add(new Question("The average of first 50 natural numbers is …………. .", "25.30", "25.5",
                "25.00", "12.25",
                "25.5"));
        questions.add(new Question("What is three fifth of 100?",
                "30", "15", "45","60",
                "60"));
        questions.add(new Question("If David’s age is 27 years old in 2011. What was his age in 2003?",
                "17", "20", "23", "19",
                "19"));
        questions.add(new Question("In a century how many months are there?",
                "120", "12000", "1200",
                "12", "1200"));
        questions.add(new Question("Which term is used to identify a number?",
                "Constant", "Variable", "Both a and b",
                "None of these.", "Both a and b"));

        questions.add(new Question("What is the distance from the center of a circle to its edge known as?",
                "Radius", "Diameter", "Circumference",
                "None Of These","Radius"));
        questions.add(new Question("How many sides does a pantagon have?", "5",
                "4", "7", "6", "5"));
        questions.add(new Question("What is the smallest prime number?",
                "1", "2", "3", "5","2"));
        questions.add(new Question("How many straight edges does a cube have?",
                "9", "12", "6", "15", "12"));
        // The final string must match the first option including its trailing "...", since only an
        // identical string matches.
        questions.add(new Question("What are Whole Numbers?", "0,1,2,3,4,...",
                "1,3,5,7,...", "0,2,4,6,...", "1,2,4,5,..", "0,1,2,3,4,..."));
        questions.add(new Question("Fibonacci sequence: 0, 1, 1, 2, 3, 5, 8, 13, __?",
                "21", "25", "13","15", "21"));

        questions.add(new Question("How many degrees are there on one side of a straight line ",
                "180", "160", "135", "90", "180"));
        questions.add(new Question("Which number is both prime and odd?", "3",
                "9", "15", "21", "3"));
        questions.add(new Question("The number which is neither prime nor composite is ……. .", "0", "1", "2", "5", "1"));
        questions.add(new Question("What percentage should be added to 40 to make it 50?",
                "20", "25", "15", "30", "25"));
        questions.add(new Question(" Which is the smallest fraction among the following?",
                "1/2", "3/4", "4/5", "5/6", "1/2"));
        // 39 x 256 = 9984 has four digits, while 39 x 257 = 10023, the first option and the final
        // string.
        questions.add(new Question("The least number of five digits which is completely divisible by 39?",
                "10023", "10032", "10062", "10005", "10023"));
        questions.add(new Question("How many lines can be drawn through two points?", "2", "3", "1", "5", "1"));
        questions.add(new Question("How many digits answer we will get when we add 99 and 1?", "100", "98", "3", "2", "3"));

        // Runs after the list holds all twenty entries, showing the simplify question first.
        showQuestion(questionIndex);
    }

}
