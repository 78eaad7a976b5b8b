package app.syroren.quiz_trivia.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import app.syroren.quiz_trivia.R;

/**
 * The screen after the splash: its start button opens the main menu, and Back asks before the
 * app is closed.
 */
public class Getstart extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getstart);
        findViewById(R.id.btn_start).setOnClickListener(new GetstartStartListener(this));
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.exit_title)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit, new GetstartExitListener(this))
                .setNegativeButton(R.string.cancel, new GetstartCancelListener(this))
                .show();
    }
}
