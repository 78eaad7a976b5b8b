/*
 * Counts down each question for the quiz activity. Each tick copies the remaining milliseconds
 * into the activity's timeLeftMillis and redraws the clock. On expiry it shows 00:00, shows a
 * timeout toast and starts kbc_StartActivity with no score extra, while finishAffinity closes the
 * quiz task.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1;

import android.content.Intent;
import android.widget.Toast;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;
import countdown.CountDownTimer;

class QuizCountDownTimer extends CountDownTimer {
    final Hindilevel1QuzActivity activity;

    QuizCountDownTimer(Hindilevel1QuzActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.timeLeftMillis = millisUntilFinished;
        activity.updateTimerText();
    }

    @Override
    public void onFinish() {
        // Forced to zero because the last tick reported need not have reached zero.
        activity.timeLeftMillis = 0;
        activity.updateTimerText();
        Toast.makeText(activity.getApplicationContext(), "Your Time is Out! Please Try Again.",
                Toast.LENGTH_LONG).show();
        Intent intent = new Intent(activity, kbc_StartActivity.class);
        activity.startActivity(intent);
        activity.finishAffinity();
        activity.finish();
    }
}
