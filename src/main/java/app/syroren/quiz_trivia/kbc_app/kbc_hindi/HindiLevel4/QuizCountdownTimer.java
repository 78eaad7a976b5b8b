/*
 * Drives the question countdown: each tick copies the remaining milliseconds to the activity and
 * redraws its display, and expiry returns the player to the start screen.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4;

import android.content.Intent;
import android.widget.Toast;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;
import countdown.CountDownTimer;

class QuizCountdownTimer extends CountDownTimer {
    final hindilevel4QuzActivity activity;

    QuizCountdownTimer(hindilevel4QuzActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.timeLeftMillis = millisUntilFinished;
        activity.updateCountdownText();
    }

    @Override
    public void onFinish() {
        // Zeroed explicitly so the display reads zero however long ago the last tick fired.
        activity.timeLeftMillis = 0;
        activity.updateCountdownText();
        Toast.makeText(activity.getApplicationContext(), "Your Time is Out! Please Try Again.", Toast.LENGTH_LONG).show();
        Intent i = new Intent(activity, kbc_StartActivity.class);


        activity.startActivity(i);
        // No SCORE extra is sent on timeout; finishAffinity also closes the activities below this
        // one in the task that share its affinity.
        activity.finishAffinity();
        activity.finish();
    }
}
