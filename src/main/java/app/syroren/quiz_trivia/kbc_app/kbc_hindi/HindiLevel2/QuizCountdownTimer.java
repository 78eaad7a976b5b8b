/*
 * Counts down a question's time, copying the remaining milliseconds into the activity's timeLeft
 * and redrawing through updateTimerText on each tick. On finish it sets timeLeft to 0 for one last
 * redraw and shows a time-out toast. It then starts kbc_StartActivity without any score extra and
 * closes the activity together with its affinity stack.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2;

import android.content.Intent;
import android.widget.Toast;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;
import countdown.CountDownTimer;

class QuizCountdownTimer extends CountDownTimer {
    final hindilevel2QuzActivity activity;
    QuizCountdownTimer(hindilevel2QuzActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
    @Override

    public void onTick(long millisUntilFinished) {
        activity.timeLeft =  millisUntilFinished;
        activity.updateTimerText();
    }

    @Override
    public void onFinish() {
        activity. timeLeft = 0;
        activity.updateTimerText();

        Toast.makeText(activity.getApplicationContext(), "Your Time is Out! Please Try Again.", Toast.LENGTH_LONG).show();
        Intent navigateintent = new Intent(activity, kbc_StartActivity.class);
        activity.startActivity(navigateintent);
        activity.finishAffinity();
        activity.finish();
    }
}
