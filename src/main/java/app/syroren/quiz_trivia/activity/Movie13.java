/*
 * Runs a ten-question Indian cinema quiz with the same display flow as the other quiz screens. It
 * uses activity_indian_consti_noad and does no ad setup. onCreate binds views, zeroes the static
 * counters, fills the list and shows entry 0. showQuestion attaches a new MovieAnswerListener for
 * the displayed question. onBackPressed runs the default back handling and then finish().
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

public class Movie13 extends AppCompatActivity {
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
     * One static value per class, shared by all Movie13 instances and reset in onCreate.
     */
    public static int rightCount;
    public static int wrongCount;
    int checkedId;
    int questionIndex = 0;
    ArrayList<Question> questions = new ArrayList<>();
    private TextView questionNumberLabel;


    /**
     * Driven by questionIndex rather than num; with ten questions the labels run from "1/10" to
     * "10/10", and index 10 makes get throw.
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
        // Replaced for every displayed question so confirmation is judged against the question on
        // screen.
        this.confirmButton.setOnClickListener(new MovieAnswerListener(this, question));
    }

    /**
     * Calls finish() after the default back handling, so pressing back ends this quiz screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is used with no ad initialization or AdLoader call, unlike the other quiz
        // screens.
        setContentView(R.layout.activity_indian_consti_noad);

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

        // Zeroed on creation because static counts survive from any earlier Movie13 run.
        rightCount = 0;
        wrongCount = 0;

        questions.add(new Question("Which was the first Indian movie nominated for Oscar?",
                "Salaam Bombay", "Lagaan", "Mother India",
                "None of these", "Mother India"));
        questions.add(new Question("Which was the first Indian movie to win an Oscar?",
                "Salaam Bombay", "Lagaan", "Mother India", "Gandhi", "Gandhi"));
        questions.add(new Question("Who got first Oscar award in India?",
                "Anil Kapoor", "Balram Naidu", "Bhanu Athaiya",
                "AR Rahman",  "Bhanu Athaiya"));
        questions.add(new Question("Which is the highest grossing Indian film ever?",
                "Bajrangi Bhaijaan", "PK", "Dangal",
                "None of these", "Dangal"));
        questions.add(new Question("Which actor has won the most national awards in India?",
                "Shah Rukh Khan", "Amitabh Bachchan", "Aamir Khan",
                "None of these", "Shah Rukh Khan"));
        questions.add(new Question("Which director has directed the most movies in India?",
                "Aditya Chopra", "Rohit Shetty", "Rajkumar Hirani",
                "None of these",  "Rajkumar Hirani"));
        questions.add(new Question("How many times AR Rahman was nominated for Oscar?",
                "1", "2", "3", "4", "2"));
        // Options and the final string carry a leading space, " Irrfan Khan", so both must keep it
        // to stay identical.
        questions.add(new Question("Which actor wins the best actor award in the 2018 Filmfare Awards?",
                " Irrfan Khan", " Aamir Khan", " Shah Rukh Khan",
                "None of these"," Irrfan Khan"));
        questions.add(new Question("Who is the director of movie ‘Lagaan’?",
                "Ashutosh Gowariker", "Aamir Khan", "Rajkumar Hirani",
                "Aditya Chopra",  "Ashutosh Gowariker"));
        questions.add(new Question("Which was the first 3D movie in India?",
                "Chhota Chetan", "My Dear Kuttichathan", "Roadside Romeo",
                "None of these", "My Dear Kuttichathan"));


        // The list is complete here, so the first movie question shows with label "1/10".
        showQuestion(questionIndex);
    }

}
