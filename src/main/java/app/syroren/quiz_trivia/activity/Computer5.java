/*
 * Runs a twenty-question computer quiz on the ad-free layout, with no ad SDK calls. onCreate binds
 * the views, zeroes the static tallies, fills the list and shows the first question. showQuestion
 * draws the entry at questionIndex and attaches a ComputerAnswerListener bound to it. That
 * listener handles answering through this activity's package-visible fields. Back ends the
 * activity.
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

public class Computer5 extends AppCompatActivity {
    /**
     * Static, so every instance shares the running score until onCreate zeroes it.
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
    private TextView questionNumberView;
    TextView rightAnswerView;
    TextView wrongAnswerView;
    RadioButton selectedOption;
    int selectedId;
    int questionIndex;

    /**
     * Default back handling runs first, then finish is called so the quiz activity ends.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    {
        // The initializer runs before onCreate, so the list exists for the adds and the quiz
        // begins at index 0.
        questionIndex = 0;
        questions = new ArrayList<Question>();
    }

    /**
     * The parameter goes unused, and the field questionIndex picks the question, so callers must
     * move that field rather than rely on the argument.
     */
    final void showQuestion(final int questionIndex2) {
        // For example, index 19 of the 20 questions shows "Question :" followed by 20/20.
        this.questionNumberView.setText("Question : \n" + (this.questionIndex + 1) + "/" + questions.size());
        // The index must stay below questions.size(), or get throws IndexOutOfBoundsException.
        final Question question2 = questions.get(this.questionIndex);
        questionView.setText(question2.getQuestionText());
        option1.setText(question2.getOption1());
        option2.setText(question2.getOption2());
        option3.setText(question2.getOption3());
        option4.setText(question2.getOption4());
        // A fresh listener per question replaces the old one, so the confirm button always checks
        // the question currently displayed.
        confirmButton.setOnClickListener(new ComputerAnswerListener(this, question2));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-ad layout must still define every view id looked up below, or the casts and
        // setText calls fail on null.
        setContentView(R.layout.activity_indian_consti_noad);
        this.questionView = (TextView) findViewById(R.id.ques);
        this.rightAnswerView = (TextView) findViewById(R.id.Rightans);
        this.wrongAnswerView = (TextView) findViewById(R.id.wrongans);
        this.questionNumberView = (TextView) findViewById(R.id.quesno);
        this.optionGroup = (RadioGroup) findViewById(R.id.optionGroup);
        this.option1 = (RadioButton) findViewById(R.id.option1);
        this.option2 = (RadioButton) findViewById(R.id.option2);
        this.option3 = (RadioButton) findViewById(R.id.option3);
        this.option4 = (RadioButton) findViewById(R.id.option4);
        this.confirmButton = (Button) findViewById(R.id.confirm);
        // The tallies are static, so resetting them here keeps a previous run's score out of this
        // one.
        rightCount = 0;
        wrongCount = 0;
        // Answers copy their option text exactly, down to stray spaces such as "Super " and "
        // Arithmetic and Logical Units", so any text comparison of the selection still matches.
        questions.add(new Question("Which is the part of the computer system that one can physically touch?", "data", "OS", "hardware", "software", "hardware"));
        questions.add(new Question(" IC chips used in computers are usually made of:", "Lead", "Silicon", "Chromium", "Gold", "Silicon"));
        questions.add(new Question("Compact discs hold how many minutes of music?", "74", "60", "90", "56", "74"));
        questions.add(new Question(" Which of the following is used to Manage Data Base?", "Operating System", "Compiler", "DBMS", "None of the above", "DBMS"));
        questions.add(new Question("bit stands for...", "Binary information term  ", "Binary digit", "Binary tree  ", "Bivariate Theory", "Binary digit"));
        questions.add(new Question("Which one of the following is different from other members?", "Google", "Windows", "Linux", "Mac", "Google"));
        questions.add(new Question("Which supercomputer is developed by the Indian Scientists?", "Param", "Super 301", " Compaq Presario", " CRAY YMP", "Param"));
        questions.add(new Question(" In binary code, the number 7 is written as -", "111", "110", "101", "001", "111"));
        questions.add(new Question("In which generation of computers, transistors were used?", "1st", "2nd", "3rd", "4th", "2nd"));
        questions.add(new Question("'ALU' stands for?", "Arithmetic Long Unit", "All Longer Units", "Around Logical Units", " Arithmetic and Logical Units", " Arithmetic and Logical Units"));
        questions.add(new Question(" Which of the following is the most powerful type of computer?", "Super-micro", "Super ", "micro", "Mini ", "Super "));
        questions.add(new Question("The binary equivalent of (\u201315)10 is (2\u2019s complement system is used)", "11110001", "10000111", "11100011", "11110000", "11110001"));
        questions.add(new Question("Worldwide web was proposed by:", "Bill Gates", "Bill Rogers", "Tim Berners Lee", "None of Above", "Tim Berners Lee"));
        questions.add(new Question("Translator for low level programming language were termed as", "Assembler", "Compiler", "Linker", "Loader", "Assembler"));
        questions.add(new Question("The translator which perform macro expansion is called a", "Macro processor", "Macro pre-processor", "Micro pre-processor", "Assembler", "Macro pre-processor"));
        questions.add(new Question("One Terabyte (1 TB) is equal to?", "1028 GB", "1048 GB", "1000 GB", "1024 GB", "1024 GB"));
        questions.add(new Question("Which operating system is developed and used by Apple Inc?", "Windows", "Android", "iOS", "UNIX", "iOS"));
        questions.add(new Question("Java was originally invented by  ", "Oracle", "Microsoft", "Novell", "Sun", "Sun"));
        questions.add(new Question("RAM is which storage of device?", "Primay", "Secondary", "Teriary", "Off line", "Primay"));
        questions.add(new Question("Who is the father of email?", "Tim Berners Lee", "Charles Babbage", "Paul Buchheit", "Ray Tomlinson", "Ray Tomlinson"));
        // Runs after all 20 entries are added, so index 0 is valid and the counter starts at 1/20.
        showQuestion(this.questionIndex);
    }
}
