/*
 * Runs a nineteen-entry quiz whose entries cover Germany and Australia, on a layout that also
 * holds a native ad. onCreate sets the layout, starts the Audience Network SDK, and passes the ad
 * views to AdLoader. It then binds the quiz views, zeroes the shared counters, and fills the list.
 * showQuestion writes the entry at questionIndex into the prompt, the options, and the counter. It
 * then binds a new GermanyAnswerListener to the confirm button, carrying this activity and that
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

/**
 * Topic quiz with 19 entries and a native ad. Answers go to a GermanyAnswerListener.
 */
public class Germany17 extends AppCompatActivity {

    /**
     * Display order is add order; the size of this list (19) is the counter's denominator.
     */
    ArrayList<Question> questions = new ArrayList<>();
    /**
     * Zero-based; showQuestion reads this field instead of its parameter, so it must hold the
     * desired position before that call.
     */
    int questionIndex = 0;

    /**
     * Unlike the other quiz screens, questionNumber is package-private here. Like the rest of
     * these fields, it can be reached from other classes in this package, such as the listener
     * given this activity.
     */
    TextView questionText,rightAnswerView,wrongAnswerView,questionNumber;
    RadioGroup optionGroup;
    RadioButton option1,option2,option3,option4,checkedOption;
    Button confirmButton;
    int answered;
    /**
     * Static tallies shared by all instances; onCreate resets both to zero whenever this screen is
     * created.
     */
    public static int correctCount, wrongCount;

    /**
     * The counter text has no space before the colon: with index 0 it reads "Question:" and then
     * "1/19" on the next line. Each call replaces the confirm listener with one bound to the
     * current entry. An index of 19 or more throws from get.
     */
    @SuppressLint("SetTextI18n")
    final void showQuestion(int questionIndex)
    {
        questionNumber.setText("Question: \n"+(this.questionIndex+1)+"/"+questions.size());
        Question question=questions.get(this.questionIndex);
        questionText.setText(question.getQuestionText());
        option1.setText(question.getOption1());
        option2.setText(question.getOption2());
        option3.setText(question.getOption3());
        option4.setText(question.getOption4());
        confirmButton.setOnClickListener(new GermanyAnswerListener(Germany17.this,question));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below, including the ad views, depends on this layout supplying the
        // id.
        setContentView(R.layout.activity_indian_constitution1);


        //******Facebook Native Ad******

        AudienceNetworkAds.initialize(this);

        // Follows SDK initialisation. The casts assume native_ad_container is a LinearLayout and
        // imgfree an ImageView; any other view type throws ClassCastException.
        AdLoader.loadNativeAd(Germany17.this, (LinearLayout)findViewById(R.id.native_ad_container),
                (ImageView)findViewById(R.id.imgfree));

        //******Facebook Native Ad******


        questionText =findViewById(R.id.ques);
        rightAnswerView=findViewById(R.id.Rightans);
        wrongAnswerView=findViewById(R.id.wrongans);
        questionNumber =findViewById(R.id.quesno);
        optionGroup=findViewById(R.id.optionGroup);
        option1=findViewById(R.id.option1);
        option2=findViewById(R.id.option2);
        option3=findViewById(R.id.option3);
        option4=findViewById(R.id.option4);
        confirmButton=findViewById(R.id.confirm);
        // Cleared before any answer listener is attached, so each creation starts scoring from
        // zero.
        correctCount =0;
        wrongCount =0;
        // Each entry gives a prompt, four option strings, and a fifth string copying one option
        // verbatim.
        questions.add(new Question("When did East Germany and West Germany unite?",
        "1990",
        "1992",
                "1995",
                "1998",
        "1990"));

        questions.add(new Question("Who won 1990 Football World Cup?",
                "East Germany",
                "West Germany",
                "Italy",
                "Brazil",
                "West Germany"));

        questions.add(new Question("Who won Wimbledon Men’s Singles Title in 1991?",
                "Boris Becker",
                "Michael Stich",
                "John McEnroe",
                "Jimmy Connors",
                "Michael Stich"));

        // The leading space in " Steffi Graf" appears in both the option and the fifth string, so
        // they stay identical.
        questions.add(new Question("Who won Wimbledon Women’s Singles Title in 1991?",
                " Steffi Graf",
                "Anke Huber",
                "Arantxa Sanchez",
                "Monica Seles",
                " Steffi Graf"));

        questions.add(new Question("How was Adolf Hitler known?",
                "Czar",
                "Fuehrer",
                "Duce",
                "Kaiser",
                "Fuehrer"));

        questions.add(new Question("Australia is …",
                "the smallest continent of the world.",
                " the largest continent of the world.",
                "no continent",
                "part of Asia.",
                "the smallest continent of the world."));

        questions.add(new Question("Australia is located …",
                " between the Atlantic Ocean and the Indian Ocean.",
                " in the Atlantic Ocean",
                "between the Indian Ocean and the Pacific Ocean.",
                " between the Atlantic Ocean and the Pacific Ocean.",
                "between the Indian Ocean and the Pacific Ocean."));


        questions.add(new Question("Which town is the capital of Australia?",
                "Melbourne",
                "Sydney",
                "Canberra",
                "Perth",
                "Canberra"));

        questions.add(new Question("Which country imposed its rule over Germany in 1806?",
                "France",
                "England",
                "New Zealand",
                "USA",
                "France"));

        // This entry and the next share the same four options but repeat different ones in the
        // fifth position ("France" here, "Poland" next).
        questions.add(new Question("The Battle of Leipzig found Germans and their allies fighting which force?",
                "Sydney",
                "France",
                "Poland",
                "Spain",
                "France"));

        questions.add(new Question("Which country did the Nazis invade to begin WWII?",
                "Sydney",
                "France",
                "Poland",
                "Spain",
                "Poland"));

        questions.add(new Question("How long did the Weimar Republic last?",
                "14 Years",
                "15 Years",
                "13 Years",
                "16 Years",
                "14 Years"));

        questions.add(new Question("For how many years did the Berlin Wall stand?",
                "28 Years",
                "15 Years",
                "13 Years",
                "16 Years",
                "28 Years"));

        questions.add(new Question("In what year did the unification of Germany occur?",
                "1980",
                "1950",
                "1960",
                "1871",
                "1871"));

        questions.add(new Question("Where does the world-famous Oktoberfest take place?",
                "Amsterdam",
                "Berlin",
                "Frankfurt",
                "Munich",
                "Munich"));

        questions.add(new Question(" In what year did the first Oktoberfest take place?",
                "1810",
                "1890",
                "1830",
                "1850",
                "1810"));

        questions.add(new Question("In what year did Germany's economy surpass Britain's?",
                "1990",
                "1950",
                "1900",
                "1905",
                "1900"));

        // The repeated string " Down Under" keeps its leading space, matching the fourth option
        // rather than a trimmed form.
        questions.add(new Question("Which is the nickname of Australia?",
                "Upside Down",
                " Wrong Way Round",
                "Down Upper",
                " Down Under",
                " Down Under"));

        questions.add(new Question("Who were the first inhabitants of Australia?",
                "the British",
                "the Americans",
                "the Aborigines",
                "the Indians",
                "the Aborigines"));


        // Last step, after the views and all 19 entries exist.
        showQuestion(questionIndex);

    }
}
