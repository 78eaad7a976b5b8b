/*
 * Runs a nineteen-entry geography quiz on a layout that also holds a native ad. onCreate sets the
 * layout, initialises the Audience Network SDK, and passes the ad container and image view to
 * AdLoader. It then binds the quiz views, resets the shared static counters, and loads the list.
 * showQuestion fills the prompt, the four radio buttons, and the position counter from the entry
 * at questionIndex. It also gives the confirm button a fresh GeographyAnswerListener carrying this
 * activity and that Question.
 */
package app.syroren.quiz_trivia.activity;

import android.annotation.SuppressLint;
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

public class Geography6 extends AppCompatActivity {

    /**
     * Entries appear in add order; the counter divides by this size, 19 here.
     */
    ArrayList<Question> questions = new ArrayList<>();
    /**
     * showQuestion reads this field, not its argument, so the field must hold the position to show
     * before it is called.
     */
    int questionIndex = 0;

    /**
     * Package-private, so other classes in this package, such as the listener handed this
     * activity, can reach them.
     */
    TextView questionText,rightAnswerView, wrongAnswerView;
    private TextView questionNumber;
    RadioGroup optionGroup;
    RadioButton option1, option2, option3, option4, checkedOption;
    Button confirmButton;
    int answered;
    /**
     * Static, so the values are shared across instances and visible without a reference; reset in
     * onCreate.
     */
    public static int correctCount, wrongCount;

    /**
     * The counter text is built as "Question : \n" plus (questionIndex + 1) plus "/" plus the
     * size; index 18 gives "19/19". Each call replaces the button's listener, so an answer always
     * refers to the displayed entry. An index of 19 or more throws from get.
     */
    @SuppressLint("SetTextI18n")
    final void showQuestion(int questionIndex)
    {
        questionNumber.setText("Question : \n"+(this.questionIndex+1)+"/"+questions.size());
        Question question=questions.get(this.questionIndex);
        questionText.setText(question.getQuestionText());
        option1.setText(question.getOption1());
        option2.setText(question.getOption2());
        option3.setText(question.getOption3());
        option4.setText(question.getOption4());
        confirmButton.setOnClickListener(new GeographyAnswerListener(Geography6.this,question));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookups below; each id must exist in this layout or its field stays
        // null.
        setContentView(R.layout.activity_indian_constitution1);


        //******Facebook Native Ad******

        AudienceNetworkAds.initialize(this);

        // The SDK is initialised just above, before this load. The casts require
        // native_ad_container to be a LinearLayout and imgfree an ImageView, or ClassCastException
        // is thrown.
        AdLoader.loadNativeAd(Geography6.this, (LinearLayout)findViewById(R.id.native_ad_container),
                (ImageView)findViewById(R.id.imgfree));

        //******Facebook Native Ad******



        questionText =findViewById(R.id.ques);
        questionNumber =findViewById(R.id.quesno);
        rightAnswerView=findViewById(R.id.Rightans);
        wrongAnswerView=findViewById(R.id.wrongans);
        optionGroup=findViewById(R.id.optionGroup);
        option1=findViewById(R.id.option1);
        option2=findViewById(R.id.option2);
        option3=findViewById(R.id.option3);
        option4=findViewById(R.id.option4);
        confirmButton=findViewById(R.id.confirm);
        // Zeroed before the first listener is attached, so a new run of this screen scores from
        // zero.
        correctCount =0;
        wrongCount =0;

        // Numeric answers such as "45" and "2.4" are plain strings, shown exactly as written. Each
        // entry's fifth string repeats one of its four options exactly, so the two should be
        // edited together.
        questions.add(new Question("The percentage of irrigated land in India is about",
        "45",
        "35",
        "25",
        "70",
        "35"));

        questions.add(new Question("The Salal Project is on the river",
                "Chenab",
                "Jhelum",
                "Ravi",
                "Sutlej",
                "Chenab"));

        questions.add(new Question("The percentage of earth surface covered by India is",
                "2.4",
                "1.5",
                "4.5",
                "3.4",
                "2.4"));

        questions.add(new Question("The present forest area of India, according to satellite data, is",
                "increasing",
                "decreasing",
                "static",
                "decreasing in open forest area",
                "decreasing"));

        questions.add(new Question("The Radcliffe line is a boundary between",
                "India and Pakistan",
                "India and China",
                "India and Myanmar",
                "India and Afghanistan",
                "India and Pakistan"));

        questions.add(new Question("The state having a largest area of forest cover in India is",
                "Arunachal Pradesh",
                "Haryana",
                "Madhya Pradesh",
                "Assam",
                "Madhya Pradesh"));

        questions.add(new Question("The year ____ is called a Great Divide in the demographic history of India.",
                "1981",
                "1921",
                "1931",
                "1941",
                "1921"));

        questions.add(new Question("The zonal soil type of peninsular India belongs to",
                "red soils",
                "yellow soils",
                "black soils",
                "older alluvium",
                "red soils"));

        questions.add(new Question("The number of major languages, recognized in the Indian Union as official language, are",
                "12",
                "22",
                "32",
                "9",
                "22"));

        questions.add(new Question("The oldest rocks in India are reported from",
                "Karnataka",
                "Rajasthan",
                "Madhya Pradesh",
                "Punjab",
                "Karnataka"));

        questions.add(new Question("Which of the following union territories of India has the highest density of population per sq km?",
                "Pondicherry",
                "Lakshadweep",
                "Delhi",
                "Chandigarh",
                "Delhi"));

        questions.add(new Question("The south-west monsoon contributes ____ of the total rain in India.",
                "86%",
                "50%",
                "22%",
                "100%",
                "86%"));

        // The fifth string "Assam" matches the fourth option, so position 4 holds the repeated
        // text here.
        questions.add(new Question("The oldest oil field in ____",
                "Gujarat",
                "Maharashtra",
                "Rajasthan",
                "Assam",
                "Assam"));

        questions.add(new Question("The oldest mountains in India are",
                "Aravalis",
                "Vindhyas",
                "Satpuras",
                "Nilgiri hills",
                "Aravalis"));

        questions.add(new Question("Which of the following crops needs maximum water per hectare?",
                "Barley",
                "Maize",
                "Sugarcane",
                "Wheat",
                "Sugarcane"));

        questions.add(new Question("The originating in the Himalayan mountain complex consists of how many distinct drainage systems of the Indian Subcontinent?",
                "1",
                "2",
                "3",
                "4",
                "3"));

        questions.add(new Question("The percentage of India's total population employed in agriculture is nearly",
                "40%",
                "50%",
                "60%",
                "70%",
                "70%"));

        questions.add(new Question("The two states of India, most richly endowed with iron ore, are",
                "Bihar and Orissa",
                "Bihar and Madhya Pradesh",
                "Madhya Pradesh and Orissa",
                "Madhya Pradesh and West Bengal",
                "Bihar and Orissa"));

        questions.add(new Question("The number of major ports in India is",
                "5",
                "10",
                "13",
                "15",
                "13"));

        // Runs after the views are bound and the list is filled, since it reads both; it shows
        // entry 0.
        showQuestion(questionIndex);

    }
}
