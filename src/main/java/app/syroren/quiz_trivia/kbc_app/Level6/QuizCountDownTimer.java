/*
 * Drives the per-question countdown for level6QuzActivity. Each tick copies the remaining
 * milliseconds into timeLeftMillis and refreshes the timer text. On expiry it zeroes that value,
 * shows a time-out toast and opens kbc_StartActivity.
 */
package app.syroren.quiz_trivia.kbc_app.Level6;

import android.content.Intent;
import android.widget.Toast;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;
import countdown.CountDownTimer;

class QuizCountDownTimer extends CountDownTimer {

    final level6QuzActivity activity;

    QuizCountDownTimer(level6QuzActivity activity1, long time, long countDownInterval) {
        super(time, countDownInterval);
        this.activity = activity1;
    }

    @Override
    public void onTick(long l) {
        activity.timeLeftMillis = l;
        activity.updateTimerText();
    }

    @Override
    public void onFinish() {
        activity.timeLeftMillis = 0L;
        activity.updateTimerText();
        Toast.makeText(activity.getApplicationContext(), "Your Time is Out! Please Try Again.", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(activity, kbc_StartActivity.class);
        activity.startActivity(intent);
        // finishAffinity also closes activities below this one with the same affinity. Unlike the
        // wrong-answer path, no SCORE extra is sent.
        activity.finishAffinity();
        activity.finish();
    }
}
