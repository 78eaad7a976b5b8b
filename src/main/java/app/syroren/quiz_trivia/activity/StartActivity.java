package app.syroren.quiz_trivia.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.syroren.quiz_trivia.R;

/**
 * The main menu: the quiz list, the GK quiz, the KBC game, rating and sharing the app.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btn_quiz).setOnClickListener(new QuizListClickListener(this));
        findViewById(R.id.btn_home).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.btn_kbc).setOnClickListener(new KbcClickListener(this));
        findViewById(R.id.btn_rate).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new ShareAppClickListener(this));
    }
}
