/*
 * Runs a ten-question music quiz on one screen. onCreate binds the views of the shared quiz
 * layout, starts an Audience Network native ad, zeroes the static score counters, fills the
 * question list in display order and shows the first entry. showQuestion writes the counter, the
 * question and the four option texts from the entry at currentIndex. It then gives the confirm
 * button a new MusicAnswerListener holding this activity and that entry. Nothing in this class
 * moves currentIndex forward, and the package-private fields can be read and changed by other
 * classes in this package.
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

public class Music12 extends AppCompatActivity {

    //Required variables
    Button confirmButton;
    TextView questionView, rightAnswerView, wrongAnswerView;
    private TextView questionNumberView;
    RadioGroup optionGroup;
    RadioButton spareOption;
    int spareIndex;
    RadioButton option1Button, option2Button, option3Button, option4Button;
    /**
     * Zero-based position in questions of the entry on screen; showQuestion reads it both to pick
     * the entry and to build the counter.
     */
    int currentIndex;
    /**
     * Static, so one pair of tallies is shared by every Music12 instance and is reachable from
     * other classes; onCreate sets both back to 0.
     */
    public static int rightCount, wrongCount;

    //ArrayList to track questions
    ArrayList<Question> questions;

    public Music12() {
        currentIndex = 0;
        questions = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indian_constitution1);

        // The SDK is initialised before AdLoader receives the native_ad_container and imgfree
        // views, which exist only after setContentView above.
        AudienceNetworkAds.initialize(this);
        AdLoader.loadNativeAd(Music12.this, (LinearLayout) findViewById(R.id.native_ad_container), (ImageView) findViewById(R.id.imgfree));

        questionView = (TextView) findViewById(R.id.ques);
        questionNumberView = (TextView) findViewById(R.id.quesno);
        rightAnswerView = (TextView) findViewById(R.id.Rightans);
        wrongAnswerView = (TextView) findViewById(R.id.wrongans);
        optionGroup = (RadioGroup) findViewById(R.id.optionGroup);
        option1Button = (RadioButton) findViewById(R.id.option1);
        option2Button = (RadioButton) findViewById(R.id.option2);
        option3Button = (RadioButton) findViewById(R.id.option3);
        option4Button = (RadioButton) findViewById(R.id.option4);
        confirmButton = (Button) findViewById(R.id.confirm);

        // Without this reset, the static tallies would carry a previous run's score into this
        // quiz.
        rightCount = wrongCount = 0;

        //ArrayList of questions
        questions.add(new Question("What is the song that launched Justin Bieber to superstardom?", "What Do You Mean?", "Baby",
        "Sorry", "Love Yourself", "Baby"));
        // Each entry passes the question text, four options and, last, a string identical to one
        // of those options; here "1989" repeats the second option.
        questions.add(new Question("Which Taylor Swift album is Shake It Off on?", "Speak Now", "1989", "Taylor Swift", "Red", "1989"));
        questions.add(new Question("Who sings Call Me Maybe?", "Taylor Swift", "Rihanna", "Carly Rae", "Lana Del", "Carly Rae"));
        questions.add(new Question("Complete the Rihanna lyric: “We found love in a...”", "Dangerous place", "Ravaged place",
                "Hopeless place", "Crowded place", "Hopeless place"));
        questions.add(new Question("What are you gonna hear Katy Perry do?", "Roar", "Scream", "Shout", "Howl", "Roar"));
        questions.add(new Question("In which video does Michael Jackson play a zombie?", "Bad", "Thriller", "Beat it", "Speed Demon", "Thriller"));
        questions.add(new Question("Which country is Gangnam Style from?", "South Korea", "China", "Japan", "North Korea", "South Korea"));
        questions.add(new Question("At the end of what month do Green Day want you to wake them up?", "september", "February",
                "August", "November", "september"));
        questions.add(new Question("What is Every Breath You Take about?", "Sexual assault", "Kidnapping", "Murder", "Stalking", "Stalking"));
        questions.add(new Question("What will Lorde never be?", "Famous", "Lawyers", "Movie Stars", "Royals", "Royals"));


        //Start showing questions in order
        showQuestion(currentIndex);
    }

    final void showQuestion(int index) {

        // Adding one turns the zero-based index into a count: index 0 with ten entries reads
        // "Question : \n1/10". An index outside 0 to size minus 1 makes questions.get throw
        // IndexOutOfBoundsException.
        questionNumberView.setText("Question : \n" + (currentIndex + 1) + "/" + questions.size());

        //Get current question object
        Question currentQuestion = questions.get(currentIndex);

        //Set various entities
        questionView.setText(currentQuestion.getQuestionText());
        option1Button.setText(currentQuestion.getOption1());
        option2Button.setText(currentQuestion.getOption2());
        option3Button.setText(currentQuestion.getOption3());
        option4Button.setText(currentQuestion.getOption4());

        // setOnClickListener replaces the earlier listener, so only the listener built for the
        // entry now shown reacts to the confirm button.
        confirmButton.setOnClickListener(new MusicAnswerListener(Music12.this, currentQuestion));
    }

}
