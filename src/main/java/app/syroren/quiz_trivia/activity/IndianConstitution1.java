/*
 * Runs a twenty-question multiple-choice quiz on one screen. onCreate binds the layout's views,
 * starts the ad SDK and a native ad, resets the shared score counters, fills the questions list in
 * display order and then calls showQuestion for the first entry. showQuestion writes the current
 * question and its four options into the views and attaches a fresh
 * IndianConstitutionAnswerListener for that question to the confirm button. The views,
 * questionIndex and questions are package-visible, so code elsewhere in this package can read and
 * change them between calls to showQuestion.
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

public class IndianConstitution1 extends AppCompatActivity {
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
    /**
     * Static, so one count is shared by every instance of this activity and can be read from other
     * classes without a reference to the screen; onCreate sets it back to zero, which also resets
     * it for any older instance still alive.
     */
    public static int rightCount;
    public static int wrongCount;
    int savedIndex;
    /**
     * Position in questions of the entry on screen, starting at 0; showQuestion reads this field
     * rather than its argument.
     */
    int questionIndex = 0;
    /**
     * Filled once in onCreate; list order is display order, and its size is the denominator in the
     * question label.
     */
    ArrayList<Question> questions = new ArrayList<>();
    TextView questionNumberLabel;


    /**
     * The label and the displayed question both come from questionIndex, not num, so a caller must
     * set questionIndex before calling. With 20 questions and questionIndex 0 the label reads
     * "Question : ", then "1/20" on the next line. An index outside 0 to size-1, or any index on
     * an empty list, makes get throw.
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
        // Each call sets a new listener, replacing the previous one, so the button always judges
        // the question now shown.
        this.confirmButton.setOnClickListener(new IndianConstitutionAnswerListener(this, question));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, or those lookups return no views.
        setContentView(R.layout.activity_indian_constitution1);

        // The Audience Network SDK is initialized before the native ad request on the next lines.
        AudienceNetworkAds.initialize(this);

        LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        ImageView imgfree=findViewById(R.id.imgfree);

        AdLoader.loadNativeAd(this, nativeAdContainer,imgfree);

        this.questionText = (TextView) findViewById(R.id.ques);
        this.rightLabel = (TextView) findViewById(R.id.Rightans);
        this.wrongLabel = (TextView) findViewById(R.id.wrongans);
        this.questionNumberLabel = (TextView) findViewById(R.id.quesno);

        this.optionGroup = (RadioGroup) findViewById(R.id.optionGroup);
        this.option1 = (RadioButton) findViewById(R.id.option1);
        this.option2 = (RadioButton) findViewById(R.id.option2);
        this.option3 = (RadioButton) findViewById(R.id.option3);
        this.option4 = (RadioButton) findViewById(R.id.option4);
        this.confirmButton = (Button) findViewById(R.id.confirm);

        // Reset on every creation so each new quiz starts at 0 right and 0 wrong, because static
        // values outlive the previous instance.
        rightCount = 0;
        wrongCount = 0;

        // Each entry gives the question, four option strings and a final string that repeats one
        // option character for character, here the third. Leading or trailing spaces, as in " 26
        // January, 1947", are part of the text shown on the radio button.
        questions.add(new Question("When was the Constitution of India came into effect?",
                " 26 January, 1947", "26 January, 1949",
                "26 January 1950", "27 January, 1949",  "26 January 1950"));

        questions.add(new Question("Which of the following is the main Standing Committee of Lok Sabha?",
                " Committee on Public Accounts", "Estimates Committee",
                "Committee on Public Undertaking", "All the Above", "All the Above"));
        questions.add(new Question("How many Schedules are contained in the Constitution of India?",
                "12 schedules", "20 schedules",
                "25 schedules", "17 schedules", "12 schedules"));

        questions.add(new Question("Who is empowered to declare National Emergency?",
                "Prime Minister of India", "President of India",
                "Governors of State", "Parliament",
                "President of India"));
        questions.add(new Question("Which Article is related with \"Abolition of Untouchability”?",
                "Article 20", "Article 17",
                "Article 19", "Article 18",  "Article 17"));
        questions.add(new Question("Constitution of India was adopted by constituent assembly on?",
                "25 October 1948", "25 October 1949",
                "26 November 1948", "26 November 1949", "26 November 1949"));
        questions.add(new Question("How much time it took for Constituent Assembly to finalize the constitution?",
                "2 Years 11 Months 18 Days", "2 Years 9 Months 18 Days",
                "2 Years 11 Months 1 Days", "2 Years 5 Months 18 Days", "2 Years 11 Months 18 Days"));
        questions.add(new Question("Which Article is for \"Protection against arrest and detention in certain cases\"?",
                "Article 24", "Article 20",
                "Article 22", "Article 21", "Article 22"));
        questions.add(new Question("How many articles were there originally in Constitution of India?",
                "400", "401", "395",
                "365",  "395"));
        questions.add(new Question("What is the age of retirement of a Judge of a supreme?",
                "61yrs ", "64yrs ", "62yrs ",
                "65yrs ",  "65yrs "));
        // The final string keeps the trailing space of the second option, "Cabinet System of
        // Government ", so the two strings stay identical.
        questions.add(new Question("The Constitution of India provides a...",
                "Presidential form Govt ", "Cabinet System of Government ", "Parliamentry System",
                "Bicameral System of government",  "Cabinet System of Government "));
        questions.add(new Question("The Indian Constitution has borrowed the ideas of preamble from the...",
                "Italian Constitution ", "Canadian Constitution ", "French Constitution ",
                "Constitution of USA",  "Constitution of USA"));
        questions.add(new Question("According to Constitution,What is the minimum permissible age for employment in any factory or mine?",
                "14", "16", "18", "12", "14"));
        questions.add(new Question("The idea of the constitution of india was first of all given by",
                "Mahatama Gandhi", "Dr BR Ambedkar", "Jawaharlal Nehru ",
                "MN Roy",  "MN Roy"));

        questions.add(new Question("The constitution of India was adopted by the",
                "Governor General", "British Parliament", "Constituent Assembly",
                "Parliament of India",  "Constituent Assembly"));

        questions.add(new Question("Who was the president of the Constituent Assembly?",
                "Pt Jawaharlal Prasad ", "Dr Rajendra Prasad", "Dr BR Ambedkar",
                "C Rajgopalachari",  "Dr Rajendra Prasad"));

        questions.add(new Question("The inspiration of Liberty, Equality and Fraternity was derived from",
                "French revolution", "American revolution ", "Italian revolution ",
                "Russian  revolution ", "French revolution"));
        questions.add(new Question("The Constitution names our country as.....",
                "Bharat", "India, that is Bharat", "Hindustan ",
                "Aryavarta",  "India, that is Bharat"));

        questions.add(new Question("In the Rajya Sabha, the President can appoint how many representatives",
                "6", "8", "12", "10",  "12"));

        questions.add(new Question("who was the known as \"Father of the Constitution of India\"",
                "Dr BR Ambedkar", "C Rajgopalachari", "Dr Rajendra Prasad",
                "MN Roy",  "Dr BR Ambedkar"));

        // Must come last, because showQuestion reads every view field and the filled list;
        // questionIndex is still 0, so the first entry added is shown.
        showQuestion(questionIndex);
    }

}
