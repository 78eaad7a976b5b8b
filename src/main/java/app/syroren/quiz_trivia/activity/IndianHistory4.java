/*
 * Runs a twenty-question Indian history quiz using the same flow as the other quiz screens.
 * onCreate inflates the shared activity_indian_constitution1 layout, starts the ad SDK and a
 * native ad, binds the views, zeroes the static counters and fills the question list. It then
 * shows the first question. Each showQuestion call binds a new IndianHistoryAnswerListener for the
 * displayed question to the confirm button. That listener can reach this activity's
 * package-visible fields and questionIndex.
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

public class IndianHistory4 extends AppCompatActivity {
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
     * Static and public, so there is one value for all instances of this class; onCreate puts it
     * back to zero.
     */
    public static int rightCount;
    public static int wrongCount;
    int checkedId;
    /**
     * Index of the displayed question; showQuestion ignores its parameter and uses this value.
     */
    int questionIndex = 0;
    ArrayList<Question> questions = new ArrayList<>();
    private TextView questionNumberLabel;


    /**
     * Uses questionIndex for both the label and the lookup, so questionIndex must already point at
     * the wanted entry. For example, questionIndex 19 of 20 gives the label "20/20" and the last
     * question. An index of 20 or more makes get throw.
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
        // The listener captures this specific question, so it has to be replaced every time a new
        // question is displayed.
        this.confirmButton.setOnClickListener(new IndianHistoryAnswerListener(this, question));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen inflates the same layout as IndianConstitution1, so every id looked up below
        // must exist in that layout.
        setContentView(R.layout.activity_indian_constitution1);

        // SDK initialization is placed ahead of the AdLoader call that requests the native ad.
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

        // Zeroed here so counts from an earlier run of this screen, kept in the static fields, do
        // not carry over.
        rightCount = 0;
        wrongCount = 0;



        // The sixth string must equal one of the four options exactly; here "1757" repeats the
        // first option.
        questions.add(new Question("The Battle of Plassey was fought in",
                "1757", "1795", "1575",
                "1825", "1757"));
        questions.add(new Question("The Vijayanagara ruler, Kirshnadev Raya's work Amuktamalyada, was in",
                "Telugu", "Sanskrit", "Tamil",
                "Kannada", "Telugu"));

        questions.add(new Question("Two of the great Mughals wrote their own memories. There were",
                "Babar and Humayun", "Humayun and Jahangir", "Babar and Jahangir",
                "Jahangir and Shahjahan", "Babar and Jahangir"));

        questions.add(new Question("To which king belongs the Lion capital at Sarnath?",
                "Chandragupta", "Ashoka", "Kanishka",
                "Harsha",  "Ashoka"));

        questions.add(new Question("The use of spinning wheel (Charkha) became common during the",
                "9th Century", "10th Century", "11th Century",
                "14th Century", "14th Century"));

        questions.add(new Question("The language of discourses of Gautama Buddha was",
                "Bhojpuri", "Magadhi", "Pali", "Sanskrit", "Pali"));

        questions.add(new Question("Tipu sultan was the ruler of",
                "Hyderabad", "Madurai", "Mysore",
                "Vijayanagar", "Mysore"));

        questions.add(new Question("The Vedas contain all the truth was interpreted by",
                "Swami Vivekananda", "Swami Dayananda", "Raja Rammohan Roy",
                "None of the above", "Swami Dayananda"));

        questions.add(new Question("Which ruler founded the famous Vikramshila University for the Buddhists?",
                "Mahi Pala", "Devapala", "Gopala",
                "Dharmapala", "Dharmapala"));

        questions.add(new Question("Which rulers built the Ellora temples?",
                "Chalukyas", "Sunga", "Rashtrakutas",
                "Pallavas", "Rashtrakutas"));
        questions.add(new Question("The Rathas of Mahabalipuram was built during the reign of the…….",
                "Palas", "Cholas", "Rashtrakutas",
                "Pallavas", "Pallavas"));

        // The trailing space in "Derious " appears in both the option and the final string, and
        // removing it from only one would make them differ.
        questions.add(new Question("Who was the first foreigner who invaded India?",
                "Derious ", "Sikandar ", "Selyucus ",
                "Philip ",  "Derious "));


        questions.add(new Question("What was the name of Goutam Buddha’s mother? ",
                "Goutami ", "Mahamaya", "Yashodhara ",
                "Chelna ", "Mahamaya"));

        questions.add(new Question("Who established Pattilputra ? ",
                "Bimbsar ", "Udiyan ", "Shishunag ",
                "Chandragupta ",  "Udiyan "));


        questions.add(new Question("Who established Mahabalipuram?",
                "Pallavas", "Pandya", "Chola",
                "Chalukyas", "Pallavas"));

        questions.add(new Question(" Where is Brihadeshwara Temple situated?",
                "Kanchi", "Madurai", "Shri Shailan",
                "Tanjore", "Tanjore"));


        questions.add(new Question("Who was the wife of Ashoka ? ",
                "Tishyrakshita ", "Devi ", "Karuvaki ",
                "All of these",  "All of these"));

        questions.add(new Question("Who built Brihadeshwara Temple at Tanjore?",
                "Aditya Cholla", "Raja Raja Cholas", "Rajendra Cholas",
                "Kareikala Chola", "Raja Raja Cholas"));

        questions.add(new Question("Satyamev Jayte” is taken from which of these text ? ",
                "Kathopnishad ", "Mundkopnishad ", "Swetasvataronishada ",
                "Sounak ", "Mundkopnishad "));

        questions.add(new Question("Who was victorious in ‘Dasrajan’ war? ",
                "Sudas ", "Bhalnas ", "Shivi ",
                "Turvas ",  "Sudas "));



        // Called after the twenty entries are added; questionIndex is 0, so "The Battle of Plassey
        // was fought in" appears first with label "1/20".
        showQuestion(questionIndex);
    }

}
