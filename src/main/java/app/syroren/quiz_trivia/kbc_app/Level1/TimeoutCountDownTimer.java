/*
 * Runs a countdown for the level-one quiz activity. Each tick copies the remaining milliseconds
 * into the activity and refreshes its countdown text. On expiry it sets the time to zero, shows a
 * timeout toast, opens kbc_StartActivity with no score extra, and clears the quiz activities.
 */
package app.syroren.quiz_trivia.kbc_app.Level1;

import android.content.Intent;
import android.widget.Toast;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class TimeoutCountDownTimer extends countdown.CountDownTimer {
    final level1QuzActivity activity;

    TimeoutCountDownTimer(level1QuzActivity owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = owner;
    }

    // Called on every tick with the time still left
    @Override
    public void onTick(long millisUntilFinished) {
        activity.timeRemaining = millisUntilFinished;
        activity.updateCountdownText();
    }

    // Called when the countdown has run out
    @Override
    public void onFinish() {
        activity.timeRemaining = 0;
        activity.updateCountdownText();
        Toast.makeText(activity.getApplicationContext(), "Your Time is Out! Please Try Again.", Toast.LENGTH_LONG).show();
        Intent back = new Intent(activity, kbc_StartActivity.class);
        activity.startActivity(back);
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so back navigation cannot return to the abandoned quiz.
        activity.finishAffinity();
        activity.finish();
    }
}
