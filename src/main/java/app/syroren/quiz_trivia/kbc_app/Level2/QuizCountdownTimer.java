/*
 * Drives the level's countdown: each tick writes the remaining milliseconds into the activity and
 * refreshes its display, and expiry ends the level by returning to the start screen.
 */
package app.syroren.quiz_trivia.kbc_app.Level2;

import android.content.Intent;
import android.widget.Toast;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;
import countdown.CountDownTimer;

class QuizCountdownTimer extends CountDownTimer {
    final level2QuzActivity activity;

    QuizCountdownTimer(level2QuzActivity obj, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = obj;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.timeLeftMillis = millisUntilFinished;
        activity.updateCountdownText();
    }

    @Override
    public void onFinish() {
        // The time is forced to zero so the display shows no time left, whatever the last tick
        // reported.
        activity.timeLeftMillis = 0;
        activity.updateCountdownText();

        Toast.makeText(activity.getApplicationContext(), "Your Time is Out! Please Try Again.", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(activity, kbc_StartActivity.class);
        activity.startActivity(intent);
        // finishAffinity closes every activity in this task, not just the quiz; unlike the exit
        // listeners, this path passes no SCORE extra.
        activity.finishAffinity();
        activity.finish();
    }
}
