/*
 * Runs a twenty-question Australia trivia quiz. onCreate binds the views, starts Audience Network,
 * loads a native ad, zeroes the shared tallies, fills the question list and shows the first entry.
 * showQuestion writes the current question and its four options to the screen. It also hands
 * answering to a fresh Australia16AnswerListener bound to that question, which works through the
 * package-visible fields declared here.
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

public class Australia16 extends AppCompatActivity {
    /**
     * Static, so the tally is shared by every instance and lasts between launches in the same
     * process until onCreate zeroes it again.
     */
    public static int rightCount;
    public static int wrongCount;
    Button confirmButton;
    RadioButton option1;
    RadioButton option2;
    RadioButton option3;
    RadioButton option4;
    RadioGroup optionGroup;
    ArrayList<Question> questions;
    TextView questionView;
    TextView questionNumberView;
    TextView rightAnswerView;
    TextView wrongAnswerView;
    RadioButton selectedOption;
    int selectedId;
    /**
     * Zero-based position of the question on screen, and the value showQuestion actually reads.
     */
    int questionIndex;

    {
        // The instance initializer runs before onCreate, so the list already exists when questions
        // are added and the index starts at the first entry.
        questionIndex = 0;
        questions = new ArrayList<Question>();
    }

    /**
     * The argument is not read, because the question comes from the questionIndex field. Whatever
     * advances the quiz must update that field before calling.
     */
    final void showQuestion(final int questionIndex2) {
        // The counter is one-based: index 4 with 20 questions shows "Question :" and, on the next
        // line, 5/20.
        this.questionNumberView.setText("Question : \n" + (this.questionIndex + 1) + "/" + questions.size());
        // get throws IndexOutOfBoundsException for an index at or past questions.size(), so the
        // index must stay below the list size.
        final Question question2 = questions.get(this.questionIndex);
        questionView.setText(question2.getQuestionText());
        option1.setText(question2.getOption1());
        option2.setText(question2.getOption2());
        option3.setText(question2.getOption3());
        option4.setText(question2.getOption4());
        // Each call installs a new listener tied to this question and replaces the previous one,
        // so the button always scores against the question on screen.
        confirmButton.setOnClickListener(new Australia16AnswerListener(this, question2));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Uses the same layout as Chemistry10, so the view ids looked up below must exist in it.
        setContentView(R.layout.activity_indian_constitution1);
        // The ad SDK is initialized before the native ad is requested into its container on the
        // next line.
        AudienceNetworkAds.initialize(this);
        AdLoader.loadNativeAd(this,(LinearLayout) findViewById(R.id.native_ad_container),(ImageView) findViewById(R.id.imgfree));
        this.questionView = (TextView) findViewById(R.id.ques);
        this.rightAnswerView = (TextView) findViewById(R.id.Rightans);
        this.wrongAnswerView = (TextView) findViewById(R.id.wrongans);
        this.questionNumberView = (TextView) findViewById(R.id.quesno);
        this.optionGroup = (RadioGroup) findViewById(R.id.optionGroup);
        this.option1 = (RadioButton) findViewById(R.id.option1);
        this.option2 = (RadioButton) findViewById(R.id.option2);
        this.option3 = (RadioButton) findViewById(R.id.option3);
        this.option4 = (RadioButton) findViewById(R.id.option4);
        this.confirmButton = (Button) findViewById(R.id.confirm);
        // The tallies are static, so they are reset here to stop a new run from inheriting the
        // previous score.
        rightCount = 0;
        wrongCount = 0;
        // In every entry the last argument repeats one of the four option strings exactly,
        // including leading spaces such as the Shekhar Kapur entry's " Cate Blanchett". This
        // matters wherever answers are checked by comparing text, as AnswerClickListener does.
        questions.add(new Question("What is the meaning of Australia?", "North land", "East land", "West land", "South land", "South land"));
        questions.add(new Question("Which animal carries its babies in a pouch?", "Lion", "Tiger", "Kangaroo", "Zebra", "Kangaroo"));
        questions.add(new Question("Who is an Australian\nwriter?", "Elizabeth George", "Patricia Shaw", "Nicolas Sparks", "Joanne K. Rowling", "Patricia Shaw"));
        questions.add(new Question("Which of the following statements is wrong?\nA platypus....", "has got fur", "lays eggs", "has got a duckbill.", "can fly", "can fly"));
        questions.add(new Question("Which animal lays eggs?", "Platypus", "Wolf", "Jackal", "Dog", "Platypus"));
        questions.add(new Question("When is Australia Day?", "26 January", "20 March", "18 July", "01 May", "26 January"));
        questions.add(new Question("In which year was Vegemite first sold in Australia ", "1913", "1923", "1933", "1943", "1923"));
        questions.add(new Question("When did Captain James Cook come to Australia? ", "1492", "1950", "1770", "1350", "1770"));
        questions.add(new Question("What is the national flower of Australia?", "Banksia", "Waratah", "Golden Wattle", "Blue Gum", "Golden Wattle"));
        questions.add(new Question("In what year was Paul Keating elected as Prime Minister?", "1991", "1996", "1989", "1999", "1991"));
        questions.add(new Question("What year did Cyclone Tracy hit Darwin? ", "1987", "1975", "1974", "1999", "1974"));
        questions.add(new Question("In Which Year,\u201cnew\u201d parliament house open? ", "1974", "1988", "1954", "1920", "1988"));
        questions.add(new Question("In what year was gold first discovered in Victoria and NSW to begin the \u201cGold Rush\u201d? ", "1857", "1826", "1825", "1851", "1851"));
        questions.add(new Question("In what year was decimal currency introduced?", "1988", "1966", "1977", "1999", "1966"));
        questions.add(new Question("Which of the following pop groups or singers is from Australia?", "Yothu Yindi", "U2", "Sting", "Simple Minds", "Yothu Yindi"));
        questions.add(new Question("Of which two houses does the Australian parliament consist?", " the House of Lords and the House of Representatives", "the House of Commons and the House of Lords", " the Senate and the House of Commons", "the Senate and the House of Representatives", "the Senate and the House of Representatives"));
        questions.add(new Question("How much of Australia is classified as desert?", "8%", "25%", "35%", "45%", "35%"));
        questions.add(new Question("Who did the title role in the film Elizabeth directed by Shekhar Kapur?", " Nicole Kidman", " Anna Paquin", " Cate Blanchett", " Judy Davis", " Cate Blanchett"));
        questions.add(new Question("Who won Wimbledon Men\u2019s Singles Title in 1987?", "Patrick Cash", "Peter Doohan", " John Newcombe", " Neale Fraser", "Patrick Cash"));
        questions.add(new Question("In what year did the Australian National Gallery open? ", "1982", "1958", "1964", "1954", "1982"));
        // The list is filled before this call, so index 0 exists and the counter reads 1/20.
        showQuestion(this.questionIndex);
    }
}
