/*
 * Runs a fifteen-question nature and science quiz on the ad-free variant of the quiz layout.
 * onCreate binds the views, zeroes the static score counters, loads the questions in display order
 * and shows the entry at currentIndex. showQuestion fills the counter, question and option texts
 * from that entry and binds a new NatureAnswerListener for it to the confirm button. The list and
 * currentIndex live in the instance and nothing is written to savedInstanceState. So when Android
 * recreates the activity, a fresh list is built and the quiz restarts at the first question.
 */
package app.syroren.quiz_trivia.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;

import java.util.ArrayList;

public class Nature11 extends AppCompatActivity {

    //Required variables
    Button confirmButton;
    TextView questionView, rightAnswerView, wrongAnswerView;
    private TextView questionNumberView;
    RadioGroup optionGroup;
    RadioButton spareOption;
    int spareIndex;
    RadioButton option1Button, option2Button, option3Button, option4Button;
    int currentIndex;
    /**
     * Class-wide tallies shared by every Nature11 instance; onCreate clears them so each run
     * counts from zero.
     */
    public static int rightCount, wrongCount;

    //ArrayList to track questions
    ArrayList<Question> questions;

    /**
     * Only allocates state here, since views can't be looked up until onCreate has set the content
     * view.
     */
    public Nature11() {
        currentIndex = 0;
        questions = new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        // The default handling closes the activity and finish is then called on it as well;
        // leaving by back opens no other screen.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout has no ad views but must still hold every id looked up below. A missing id
        // makes findViewById return null, and the first setText on it throws.
        setContentView(R.layout.activity_indian_consti_noad);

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

        rightCount = wrongCount = 0;

        //ArrayList of questions
        questions.add(new Question("Which German scientist proved that the planets orbit the sun in Ellipses?", "Max Delbruck",
                "Karl Jansky", "Christian Doppler", "Johann Kepler", "Johann Kepler"));
        // As in every entry, the sixth argument repeats one of the four options exactly; here
        // "Oryx" is option two.
        questions.add(new Question("Which creature can be described as Orygine?", "Limpet", "Oryx", "Leopard", "Oyster", "Oryx"));
        questions.add(new Question("What word is used to describe a chemical crystal, which loses part of its water of crystallisation to the air?",
                "Efflorescent", "Humidescent", "Hygroscopic", "Deliquescent", "Efflorescent"));
        questions.add(new Question("What name is given to the study of human anatomy?", "Anthropotomy", "Anthropology", "Anatomology",
                "Anatomicology", "Anthropotomy"));
        questions.add(new Question("Which planet did Mariner 9 photograph in 1971-1972?", "Mars", "Mercury", "Venus", "Jupiter", "Mars"));
        questions.add(new Question("Alternatively called 'turnip cabbage', which vegetable, rich in Potassium and Vitamin C has its root eaten?",
                "Broccoli", "Kohlrabi", "Brussels Sprout", "Rutabaga", "Kohlrabi"));
        questions.add(new Question("In the animal kingdom frogs, toads and newts belong to which class of vertebrates?", "Amphibia", "Reptilia",
                "Mammalia", "Osteichthyes", "Amphibia"));
        questions.add(new Question("Bursitis is the technical name for which common ailment?", "Hives", "Cold Sore", "Heartburn", "Housemaid's Knee",
                "Housemaid's Knee"));
        questions.add(new Question("Which planet has at least 15 moons all of which are named after Shakespearian characters?", "Saturn",
                "Uranus", "Neptune", "Jupiter", "Uranus"));
        questions.add(new Question("Which vegetable has the scientific name Allium Porrum?", "Onion", "Leek", "Swede", "Garlic", "Leek"));
        questions.add(new Question("Which vitamin is essential for the blood clotting process?", "K", "A", "C", "D", "K"));
        questions.add(new Question("What is mastication?", "Digestion in the stomach", "Auto-eroticism", "Chewing", "Snoring", "Chewing"));
        questions.add(new Question("What type of plant produces vanilla?", "Orchid", "Crocus", "Chrysanthemum", "Dandelion", "Orchid"));
        questions.add(new Question("Chinchillas take regular baths in what to keep their fur coat soft?", "Rotten Leaves", "Water", "Sand", "Mud",
                "Sand"));
        questions.add(new Question("Who is honoured as Father of Modern Chemistry?", "Antoine Lavoisier", "Tomas Brenner",
                " Olaf Quist", "Newton", "Antoine Lavoisier"));

        //Start showing questions in order
        showQuestion(currentIndex);
    }

    /**
     * Reads the field currentIndex for both the entry and the counter and never changes it, so
     * showing another question means moving currentIndex first.
     */
    final void showQuestion(int index) {
        // With currentIndex 14 this shows "Question : \n15/15", the last entry; an index of 15 or
        // more makes questions.get throw.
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
        confirmButton.setOnClickListener(new NatureAnswerListener(Nature11.this, currentQuestion));
    }
}
