/*
 * Counts down the time for one question: each tick saves the remaining milliseconds on the
 * activity and refreshes its display. When time runs out, it shows zero, shows a message and sends
 * the player to kbc_StartActivity without a score, closing the quiz's activity stack.
 */
package app.syroren.quiz_trivia.kbc_app.Level3;

import android.content.Intent;
import android.widget.Toast;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;
import countdown.CountDownTimer;

class QuizTimer extends CountDownTimer {
    final level3QuzActivity activity;

    QuizTimer(level3QuzActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // Stored on the activity so updateCountdownDisplay can render it.
        activity.timeLeftMillis = l;
        activity.updateCountdownDisplay();
    }

    @Override
    public void onFinish() {
        activity.timeLeftMillis = 0L;
        activity.updateCountdownDisplay();
        Toast.makeText(activity.getApplicationContext(), "Your Time is Out! Please Try Again.", Toast.LENGTH_LONG).show();
        // Unlike the wrong-answer close listeners, this intent carries no SCORE extra;
        // finishAffinity also closes the other activities in this task.
        Intent intentf2 = new Intent(activity, kbc_StartActivity.class);
        activity.startActivity(intentf2);
        activity.finishAffinity();
        activity.finish();
    }
}
