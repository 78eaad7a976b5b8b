/*
 * Runs the level-5 answer clock. Each tick copies the remaining milliseconds into the activity and
 * refreshes its countdown text. When the clock finishes, it zeroes that time, shows a timeout
 * toast, opens kbc_StartActivity with no score extra and closes the quiz activities.
 */
package app.syroren.quiz_trivia.kbc_app.Level5;

import android.content.Intent;
import android.widget.Toast;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;
import countdown.CountDownTimer;

class QuizCountDownTimer extends CountDownTimer {
    final level5QuzActivity activity;

    QuizCountDownTimer(level5QuzActivity quizActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = quizActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.timeLeftMillis = millisUntilFinished;
        this.activity.updateCountdownText();
    }

    @Override
    public void onFinish() {
        // The time is set to exactly zero instead of relying on the last tick, so the display
        // reads zero at the moment of timeout.
        this.activity.timeLeftMillis = 0L;
        this.activity.updateCountdownText();
        Toast.makeText(this.activity.getApplicationContext(), "Your Time is Out! Please Try Again.", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this.activity, kbc_StartActivity.class);
        this.activity.startActivity(intent);
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so the player cannot go back into the level.
        this.activity.finishAffinity();
        this.activity.finish();
    }
}
