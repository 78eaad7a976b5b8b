/*
 * Runs a twenty-entry multiple-choice quiz on a layout with no ad container. onCreate binds the
 * views, zeroes the shared score counters, fills the question list, and calls showQuestion.
 * showQuestion writes the current entry into the prompt and the four radio buttons. It then
 * attaches a new DiscoveryAnswerListener to the confirm button, carrying this activity and the
 * displayed Question. The views and the list must both be ready before the first showQuestion
 * call.
 */
package app.syroren.quiz_trivia.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;

import java.util.ArrayList;

public class Discovery8 extends AppCompatActivity {

    /**
     * The order of the add calls in onCreate is the order of display, and showQuestion uses this
     * list's size as the counter's denominator (20 here).
     */
    ArrayList<Question> questions = new ArrayList<>();
    /**
     * Zero-based position of the entry on screen. showQuestion reads this field, so it must
     * already hold the wanted position when that method runs.
     */
    int questionIndex = 0;

    /**
     * These fields are package-private, so other classes in this package, such as the listener
     * handed this activity, can reach them. Only the view fields are assigned in this class.
     */
    TextView questionText,rightAnswerView, wrongAnswerView;
    private TextView questionNumber;
    RadioGroup optionGroup;
    RadioButton option1, option2, option3, option4, checkedOption;
    Button confirmButton;
    int answered;
    /**
     * Static, so both tallies outlive a single instance and can be read without a reference to it.
     * Each onCreate sets them back to zero.
     */
    public static int correctCount, wrongCount;

    /**
     * Picks the entry by the field this.questionIndex, not by its parameter. With index 0 and 20
     * entries, the counter shows "Question : " and then "1/20" on the next line. Each call
     * replaces the confirm listener, so confirming always concerns the entry shown. An index
     * outside the list throws IndexOutOfBoundsException from get.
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
        confirmButton.setOnClickListener(new DiscoveryAnswerListener(Discovery8.this,question));
    }

    /**
     * Leaving by back does not touch the static counters; they keep their values until the next
     * onCreate resets them.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout having the matching id; a lookup for an
        // id it lacks yields null.
        setContentView(R.layout.activity_indian_consti_noad);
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
        // Reset before any listener is attached, so each new run of this screen scores from zero.
        correctCount =0;
        wrongCount =0;
        // Each entry passes a prompt, four option strings, and a fifth string that repeats one
        // option character for character. In the high-heels entry, that repeat keeps its option's
        // trailing space, so the two should be edited together.
        questions.add(new Question("Who invented the BALLPOINT PEN?",
        "Biro Brothers",
        "Waterman Brothers",
                "Bicc Brothers",
                "Write Brothers",
        "Biro Brothers"));

        questions.add(new Question("Which scientist discovered the radioactive element radium?",
                "Isaac Newton",
                "Albert Einstein",
                "Benjamin Franklin",
                "Marie Curie",
                "Marie Curie"));

        questions.add(new Question("When was barb wire patented?",
                "1874",
                "1852",
                "1875",
                "1882",
                "1874"));

        questions.add(new Question("What Galileo invented?",
                "Barometer",
                "Pendulum clock",
                "Microscope",
                "Thermometer",
                "Thermometer"));

        questions.add(new Question("Who invented Jet Engine?",
                "Sir Frank Whittle",
                "Gottlieb Daimler",
                "Roger Bacon",
                "Lewis E. Waterman",
                "Sir Frank Whittle"));

        questions.add(new Question("What invention caused many deaths while testing it?",
                "Dynamite",
                "Ladders",
                "Race cars",
                "Parachute",
                "Parachute"));

        questions.add(new Question("Who invented Internal Combustion Engine?",
                "Roger Bacon",
                "Karl Benz",
                "Dr. Alan M. Turing",
                "Otto",
                "Otto"));

        questions.add(new Question("When was the first elevator built?",
                "1734",
                "1743",
                "1755",
                "1758",
                "1743"));

        questions.add(new Question("In which decade was the telegraph invented?",
                "1840s",
                "1950s",
                "1850s",
                "1770s",
                "1840s"));

        questions.add(new Question("When were blue jeans invented?",
                "1840s",
                "1850s",
                "1950s",
                "1830s",
                "1850s"));

        questions.add(new Question("Who invented Electric Generator?",
                "Sir Alexander Graham Bell",
                "Michael Faraday",
                "Alfred B. Nobel",
                "Thomas Alva Edison",
                "Michael Faraday"));

        questions.add(new Question("This English inventor is known as the 'Father of Computing.'",
                "Philo Farnsworth",
                "J. Presper Eckert",
                "John Mauchly",
                "Charles Babbage",
                "Charles Babbage"));

        questions.add(new Question("What Elmer A. Sperry invented?",
                "Hydroplane",
                "Hydraulic turbine",
                "Magnetic compass",
                "Gyrocompass",
                "Gyrocompass"));

        questions.add(new Question("For whom high heeled shoes were invented?",
                "Cleopatra",
                "Queen Elizabeth I",
                "King Louis the XIV ",
                "King Charles II",
                "King Louis the XIV "));

        questions.add(new Question("What George Pullman invented?",
                "Sleeping (railway) car",
                "Airship",
                "Air brakes",
                "cars",
                "Sleeping (railway) car"));

        questions.add(new Question("Who invented the battery?",
                "John Wilkinson",
                "Alessandro Volta",
                "James Hargreaves",
                "Thomas Edison",
                "Alessandro Volta"));

        questions.add(new Question("When was the toothbrush invented?",
                "1780",
                "1770",
                "1774",
                "1772",
                "1770"));

        questions.add(new Question("Who invented Fountain Pen?",
                "John J. Loud",
                "Sir Frank Whittle",
                "Kirkpatrick Macmillan",
                "Lewis E. Waterman",
                "Lewis E. Waterman"));

        questions.add(new Question("When was Milk Tray first introduced?",
                "1915",
                "1925",
                "1920",
                "1952",
                "1915"));

        questions.add(new Question("What treat was invented by 11-year-old Frank Epperson in 1905?",
                "Popsicle",
                "Banana split",
                "Cotton candy",
                "Cracker Jacks",
                "Popsicle"));

        // Must stay last: it needs the bound views and a non-empty list, and it shows entry 0
        // because questionIndex starts at zero.
        showQuestion(questionIndex);



    }
}
