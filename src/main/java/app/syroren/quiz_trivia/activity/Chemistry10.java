/*
 * Drives the chemistry quiz screen. onCreate binds the views, starts Audience Network, loads a
 * native ad, zeroes the static tallies, adds the questions and shows the first. showQuestion then
 * renders whichever entry questionIndex points to and rebinds the confirm button. Answering and
 * moving on go through the package-visible option, group, label and index fields, which the
 * listener reaches through its reference to this activity.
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

/**
 * Nineteen-question chemistry quiz using Chemistry10AnswerListener and the shared quiz layout.
 */
public class Chemistry10 extends AppCompatActivity {
    /**
     * Static tallies are shared across instances and persist in the process until onCreate sets
     * them back to zero.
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
    /**
     * Private, unlike the other views, so only this class updates the question counter.
     */
    private TextView questionNumberView;
    TextView rightAnswerView;
    TextView wrongAnswerView;
    RadioButton selectedOption;
    int selectedId;
    int questionIndex;

    {
        // Runs before onCreate, so the list is ready for the adds there and the quiz starts at
        // index 0.
        questionIndex = 0;
        questions = new ArrayList<Question>();
    }

    /**
     * The parameter is ignored, and the displayed entry is chosen by the questionIndex field, so
     * that field must be updated before each call.
     */
    final void showQuestion(final int questionIndex2) {
        // With 19 questions the counter runs from 1/19 at index 0 to 19/19 at index 18.
        this.questionNumberView.setText("Question : \n" + (this.questionIndex + 1) + "/" + questions.size());
        // An index of 19 or more would make get throw, so index 18 is the last valid one.
        final Question question2 = questions.get(this.questionIndex);
        questionView.setText(question2.getQuestionText());
        option1.setText(question2.getOption1());
        option2.setText(question2.getOption2());
        option3.setText(question2.getOption3());
        option4.setText(question2.getOption4());
        // The listener is rebuilt for each question, so a click is always judged against the
        // question just displayed.
        confirmButton.setOnClickListener(new Chemistry10AnswerListener(this, question2));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reuses the layout that Australia16 also loads, which supplies the ad container and all
        // the quiz view ids.
        setContentView(R.layout.activity_indian_constitution1);
        // Audience Network is initialized before the native ad load that follows.
        AudienceNetworkAds.initialize(this);
        AdLoader.loadNativeAd(this,(LinearLayout) findViewById(R.id.native_ad_container),(ImageView) findViewById(R.id.imgfree));
        this.questionView = (TextView) findViewById(R.id.ques);
        this.questionNumberView = (TextView) findViewById(R.id.quesno);
        this.rightAnswerView = (TextView) findViewById(R.id.Rightans);
        this.wrongAnswerView = (TextView) findViewById(R.id.wrongans);
        this.optionGroup = (RadioGroup) findViewById(R.id.optionGroup);
        this.option1 = (RadioButton) findViewById(R.id.option1);
        this.option2 = (RadioButton) findViewById(R.id.option2);
        this.option3 = (RadioButton) findViewById(R.id.option3);
        this.option4 = (RadioButton) findViewById(R.id.option4);
        this.confirmButton = (Button) findViewById(R.id.confirm);
        // Zeroing here is what separates one run's score from the last, since static fields
        // outlive the activity.
        rightCount = 0;
        wrongCount = 0;
        // Each answer string matches one option exactly, and the lemon entry keeps the leading
        // space in " citric acid" in both places, so a text match still succeeds.
        questions.add(new Question("The chemical used as a fixer in photography is", "sodium sulphate", "borax", "sodium thiosulphate", "ammonium sulphate", "sodium thiosulphate"));
        questions.add(new Question("For which one of the following is the density maximum?", "Ice", "Water", "Benzene", "Chloroform", "Water"));
        questions.add(new Question("The alcohol used in power alcohol is", "propanol", "ethyl alcohol", "methyl alcohol", "ethylene glycol", "ethyl alcohol"));
        questions.add(new Question("The reaction between methane and chlorine in diffused sunlight is", "oxidation", "reduction", "substitution", "polymerisation", "substitution"));
        questions.add(new Question("The alloy of aluminium used for making magnet is", "duralumin", "Y\u2013alloy", "aluminium bronze", "alnico", "alnico"));
        questions.add(new Question("Which synthetic fibre is known as artificial silk?", "Nylon", "Rayon", "Cotton", "Terylene", "Rayon"));
        questions.add(new Question("Which variety of glass is heat resistant?", "bottle glass", "flint glass", "hard glass", "pyrex glass", "pyrex glass"));
        questions.add(new Question("Periodic table was given by", "Faraday", "Lavoisier", "Arrhenius", "Mendeleef", "Mendeleef"));
        questions.add(new Question("Which one of the following is the softest?", "sodium", "iron", "aluminium", "lithium", "sodium"));
        questions.add(new Question("Bauxite is an ore of", "aluminium", "copper", "zinc", "iron", "aluminium"));
        questions.add(new Question("Tobacco is preserved from drying out in", "acetone", "glycol", "ethanol", "glycerol", "glycerol"));
        questions.add(new Question("The element used in lead pencils is", "zinc", "lead", "carbon", "tin", "carbon"));
        questions.add(new Question(" Oil of vitriol is", "nitric acid", "hydrochloric acid", "phosphoric acid", "sulphuric acid", "sulphuric acid"));
        questions.add(new Question("Calcium sulphate is known as", "potash alum", "gypsum salt", "epsom salt", "blue vitriol", "gypsum salt"));
        questions.add(new Question("Homo nuclear molecules contain", "polar bond", "ionic bond", "covalent bond", "coordinate bond", "covalent bond"));
        questions.add(new Question(" Normal valency of nitrogen is", "5", "3", "2", "1", "3"));
        questions.add(new Question("The isotope atoms differ in ", "atomic number", "number of protons", "number of electrons", "atomic weight", "atomic weight"));
        questions.add(new Question("The solute in a solution can be separated by", "decantation", "evaporation", "filtration", "sedimentation", "evaporation"));
        questions.add(new Question("The acid present in lemon is", "lactic acid", " citric acid", "marlic acid", "tartaric acid", " citric acid"));
        // Called only after all 19 entries are added, so index 0 is valid.
        showQuestion(this.questionIndex);
    }
}
