/*
 * Runs a twenty-question physics quiz with an Audience Network native ad, on the same layout as
 * Music12. onCreate loads the layout, starts the ad, binds the views, zeroes the static score
 * counters, fills the question list in display order and shows the entry at currentIndex.
 * showQuestion then writes the counter, question and option texts. It also binds a
 * PhysicsAnswerListener built for that entry to the confirm button, replacing any listener set
 * before.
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

public class Physics7 extends AppCompatActivity {

    //Required variables
    Button confirmButton;
    private TextView questionNumberView;
    TextView questionView, rightAnswerView, wrongAnswerView;
    RadioGroup optionGroup;
    RadioButton spareOption;
    int spareIndex;
    RadioButton option1Button, option2Button, option3Button, option4Button;
    /**
     * Zero-based index of the entry on screen; the constructor sets it to 0 and nothing in this
     * class changes it.
     */
    int currentIndex;
    /**
     * Static tallies shared across all Physics7 instances and visible to other classes; onCreate
     * resets them to 0 before the first question.
     */
    public static int rightCount, wrongCount;

    //ArrayList to track questions
    ArrayList<Question> questions;

    /**
     * Runs before onCreate, so the list stays empty until onCreate adds the twenty entries.
     */
    public Physics7() {
        currentIndex = 0;
        questions = new ArrayList<>();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with the ad-supported quizzes, so it has to contain
        // native_ad_container and imgfree as well as the quiz views.
        setContentView(R.layout.activity_indian_constitution1);

        AudienceNetworkAds.initialize(this);
        // AdLoader gets this activity, the ad container and the imgfree image; the casts throw
        // ClassCastException if those ids name other view types.
        AdLoader.loadNativeAd(Physics7.this, (LinearLayout) findViewById(R.id.native_ad_container), (ImageView) findViewById(R.id.imgfree));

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

        // Reset before showQuestion, so a new run never starts with the previous run's static
        // score.
        rightCount = wrongCount = 0;

        //ArrayList of questions
        questions.add(new Question("Nuclear sizes are expressed in a unit named", "Fermi", "angstrom", "newton", "tesla", "Fermi"));
        questions.add(new Question("Light year is a unit of", "time", "distance", "light", "intensity of light", "distance"));
        questions.add(new Question("Light from the Sun reaches us in nearly", "8 Minutes", "6 Minutes",
                "2 Minutes", "10 Minutes", "8 Minutes"));
        questions.add(new Question("Pa(Pascal) is the unit for", "thrust", "pressure", "frequency", "conductivity", "pressure"));
        // Answer texts may repeat across entries: this entry and the previous one both end with
        // "pressure".
        questions.add(new Question("Pick out the scalar quantity", "force", "pressure", "velocity", "acceleration", "pressure"));
        questions.add(new Question("Rectifiers are used to convert", "DC to AC", "AC to DC", "HV to LV", "LV to HV", "AC to DC"));
        questions.add(new Question("which is not emitted by radioactive substance?", "Alpha particles", "Neutrons",
                "Electrons","Electromagnetic radiations", "Neutrons"));
        questions.add(new Question("Sound waves in air are", "transverse", "longitudinal",
                "electromagnetic", "polarised", "longitudinal"));
        // Options are plain strings, so the numeric answer is kept as the text "0".
        questions.add(new Question("Magnetism at the centre of a bar magnet is", "0", "MAX.", "MiN.", "MAX or MIN", "0"));
        questions.add(new Question("Of the following properties of a wave, the one that is independent of the other is its",
                "amplitude", "velocity", "wavelength", "frequency", "amplitude"));
        questions.add(new Question("Sound of frequency below 20 Hz is called", "audio sounds", "infrasonic", "ultrasonic",
                "supersonics", "infrasonic"));
        questions.add(new Question("Light travels at the fastest speed in", "glass", "water", "hydrogen", "vacuum", "vacuum"));
        questions.add(new Question("LED is used in fancy electronic devices such as toys emit", "X-rays",
                "ultraviolet light", "visible light", "radio waves", "visible light"));
        questions.add(new Question("Optical fibre works on the", "principle of refraction", "total internal reflection",
                "scattering", "interference", "total internal reflection"));
        questions.add(new Question("Supersonic plane fly with the speed", "less than the speed of sound", "of sound",
                "greater than the speed of sound", "of light", "greater than the speed of sound"));
        questions.add(new Question("Mach number is used in connection with the speed of", "sound", "aircraft",
                "spacecraft", "ships", "aircraft"));
        questions.add(new Question("Radiocarbon dating technique is used to estimate the age of", "rocks", "monuments",
                "soil", "fossils", "fossils"));
        questions.add(new Question("Identify the vector quantity from the following", "Heat", "Angular momentum", "Time",
        "Work", "Angular momentum"));
        questions.add(new Question("Large astronomical telescopes always use as objective", "lens", "mirror",
                "combinations of lenses", "None of the above", "mirror"));
        // Last of the twenty entries, shown when currentIndex is 19.
        questions.add(new Question("Natural radioactivity was discovered by", "Marie Curie", "Ernest Rutherfor",
        "Henri Becquerel", "Enrico Fermi", "Henri Becquerel"));

        //Start showing questions in order
        showQuestion(currentIndex);
    }


    /**
     * Reads currentIndex to choose the entry and to build the counter; it does not change that
     * field.
     */
    final void showQuestion(int index) {

        // Index 19 of twenty entries shows "Question : \n20/20"; index 20 would make questions.get
        // throw IndexOutOfBoundsException.
        questionNumberView.setText("Question : \n" + (currentIndex + 1) + "/" + questions.size());

        //Get current question object
        Question currentQuestion = questions.get(currentIndex);

        //Set various entities
        questionView.setText(currentQuestion.getQuestionText());
        option1Button.setText(currentQuestion.getOption1());
        option2Button.setText(currentQuestion.getOption2());
        option3Button.setText(currentQuestion.getOption3());
        option4Button.setText(currentQuestion.getOption4());

        //Set listener to confirm button
        confirmButton.setOnClickListener(new PhysicsAnswerListener(Physics7.this, currentQuestion));
    }
}
