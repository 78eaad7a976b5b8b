/*
 * Drives the question countdown for the quiz activity. Each tick stores the remaining milliseconds
 * on the activity and refreshes its countdown text. At the end it sets the time to zero, shows a
 * time-out toast and opens kbc_StartActivity without a score extra, unlike the wrong-answer exit
 * listeners.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6;

import android.content.Intent;
import android.widget.Toast;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;
import countdown.CountDownTimer;

class QuizCountDownTimer extends CountDownTimer {
    final hindilevel6QuzActivity activity;
QuizCountDownTimer(hindilevel6QuzActivity activity, long millisInFuture, long countDownInterval) {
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
        activity.timeLeftMillis = 0L;
        activity.updateCountdownText();
        Toast.makeText(activity.getApplicationContext(),
                "Your Time is Out! Please Try Again.", Toast.LENGTH_LONG).show();

        // Redirect back to Start Activity
        Intent intent = new Intent(activity, kbc_StartActivity.class);
        activity.startActivity(intent);

        // Close the activity
        activity.finishAffinity();
        activity.finish();
    }
}
