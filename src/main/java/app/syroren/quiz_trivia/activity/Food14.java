/*
 * Runs a fifteen-entry food quiz on a layout that also holds a native ad. onCreate sets the
 * layout, starts the Audience Network SDK, and hands the ad container and image view to AdLoader.
 * It then binds the quiz views, zeroes the shared counters, fills the list, and calls
 * showQuestion. showQuestion copies the current entry into the prompt and the four radio buttons,
 * then binds a new FoodAnswerListener to the confirm button, carrying this activity and that
 * Question.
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

public class Food14 extends AppCompatActivity {

    /**
     * Display order is add order, and the size of this list (15) is the denominator shown in the
     * counter.
     */
    ArrayList<Question> questions = new ArrayList<>();
    /**
     * Zero-based; showQuestion reads this field rather than its parameter, so the field must hold
     * the wanted position first.
     */
    int questionIndex = 0;

    /**
     * Package-private, so other classes in this package, such as the listener given this activity,
     * can reach these views and fields.
     */
    TextView questionText,rightAnswerView, wrongAnswerView;
    private TextView questionNumber;
    RadioGroup optionGroup;
    RadioButton option1, option2, option3, option4, checkedOption;
    Button confirmButton;
    int answered;
    /**
     * Static and shared by every instance; onCreate zeroes both each time the screen is created.
     */
    public static int correctCount, wrongCount;

    /**
     * With questionIndex at 14, the counter reads "15/15" and shows the last entry; at 15, get
     * throws IndexOutOfBoundsException. Every call swaps in a listener bound to the entry now
     * shown.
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
        confirmButton.setOnClickListener(new FoodAnswerListener(Food14.this,question));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, including the ad container and image lookups.
        setContentView(R.layout.activity_indian_constitution1);


        //******Facebook Native Ad******

        AudienceNetworkAds.initialize(this);

        // The SDK is initialised first. The casts assume native_ad_container is a LinearLayout and
        // imgfree is an ImageView; any other view type throws ClassCastException here.
        AdLoader.loadNativeAd(Food14.this, (LinearLayout)findViewById(R.id.native_ad_container),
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
        // Zeroed before any answer listener exists, so scoring starts fresh on each creation.
        correctCount =0;
        wrongCount =0;
        // The fifth string repeats one option exactly, spaces included: "Coconut " keeps its
        // trailing space in both places.
        questions.add(new Question("What oil is used for cooking in South India?",
                "Coconut ",
                "Sunflower ",
                "Olive",
                "None of these",
                "Coconut "));

        questions.add(new Question("Which is the national vegetable of India?",
                " lady’s-finger",
                "Meetha Kaddu",
                "Brinjal",
                "None of these",
                "Meetha Kaddu"));

        questions.add(new Question("Which is the national food of India?",
                "Khichdi",
                "Roti",
                "Dal",
                "None of these",
                "Khichdi"));

        questions.add(new Question("Strawberry is good source of which vitamin?",
                "C",
                "K",
                "A",
                "B",
                "C"));

        questions.add(new Question("Where does coffee originate from?",
                "Canada",
                "Italy",
                "Ethiopia",
                "None of these",
                "Ethiopia"));

        questions.add(new Question("Where does pineapple originate from?",
                "Canada",
                "Mexico",
                "Brazil",
                "Italy",
                "Brazil"));

        questions.add(new Question("Which country is famous for Mangoes?",
                "USA",
                "China",
                "India",
                "Italy",
                "India"));

        questions.add(new Question("Which state is famous for oranges in India?",
                "Maharastra",
                "Punjab",
                "Himachal Pradesh",
                "Gujarat",
                "Maharastra"));

        questions.add(new Question("Which state is known as Apple state of India?",
                "Jammu and Kashmir",
                "Himachal Pradesh",
                "Uttar Pradesh",
                " Maharastra",
                "Himachal Pradesh"));


        questions.add(new Question("Which of the famous food of Odisha?",
                "Saaga",
                "Dosa",
                "Daal Bati",
                "None of these",
                "Saaga"));

        questions.add(new Question("Which part of the Ginger plant we eat?",
                "Root",
                "Stem",
                "A & B",
                "None of these",
                "Stem"));

        questions.add(new Question("Litti Chokha is famous food of which state?",
                "Bihar",
                "Himachal Pradesh",
                "Punjab",
                "None of these",
                "Bihar"));

        questions.add(new Question("Where are bananas originally from?",
                "Europe",
                "China",
                "South East Asia",
                "Italy",
                "South East Asia"));

        questions.add(new Question("Where did rice originally come from?",
                "India",
                "Canada",
                "China",
                "Brazil",
                "China"));

        questions.add(new Question("Which state is largest producer of wheat?",
                "Bihar",
                "Uttar Pradesh",
                "Gujarat",
                "Punjab",
                "Uttar Pradesh"));

        // Placed after the views are bound and all fifteen entries are added, since it reads both;
        // it displays entry 0.
        showQuestion(questionIndex);



    }
}
