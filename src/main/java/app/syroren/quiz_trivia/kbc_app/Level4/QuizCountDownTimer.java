package app.syroren.quiz_trivia.kbc_app.Level4;

import android.content.Intent;
import android.widget.Toast;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;
import countdown.CountDownTimer;

class QuizCountDownTimer extends CountDownTimer {
    final level4QuzActivity activity;

    QuizCountDownTimer(level4QuzActivity activity, long l1, long l2) {
        super(l1, l2);
        this.activity = activity;
    }

    // Called on every tick with the remaining time
    @Override
    public void onTick(long millisUntilFinished) {
        activity.timeLeftMillis = millisUntilFinished;
        activity.updateTimerText();
    }

    // Called when the countdown has run out
    @Override
    public void onFinish() {
        // This is set to zero explicitly because the last tick can leave a value above zero, and
        // the display would then never read 0.
        activity.timeLeftMillis = 0;
        activity.updateTimerText();
        // The application context keeps this toast showing after the activity finishes below. The
        // Intent carries no SCORE extra.
        Toast.makeText(activity.getApplicationContext(), "Your Time is Out! Please Try Again.", Toast.LENGTH_LONG).show();

        // Start the new activity and finish all activities of the task
        Intent myIntent = new Intent(activity, kbc_StartActivity.class);
        activity.startActivity(myIntent); // Start activity first
        activity.finishAffinity();        // Finish all activities in the task
        activity.finish();                // Finish the current activity
    }
}
