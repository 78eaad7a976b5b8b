/*
 * Counts down one quiz question on top of countdown.CountDownTimer, taking the total time and the
 * tick interval in milliseconds. Each tick copies the remaining time into the activity's
 * timeRemaining and asks it to redraw the timer text. On expiry it sets timeRemaining to 0, shows
 * a time-out toast and opens kbc_StartActivity without a score extra.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.content.Intent;
import android.widget.Toast;

import countdown.CountDownTimer;

// ----- QuizCountDownTimer -----
class QuizCountDownTimer extends CountDownTimer {
    QuizCountDownTimer(
            kbc_QuizActivitry activity,
            long millisInFuture,
            long countDownInterval
    ) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    final kbc_QuizActivitry activity;

    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.timeRemaining = millisUntilFinished;
        this.activity.updateTimerText();
    }

    @Override
    public void onFinish() {
        this.activity.timeRemaining = 0;
        this.activity.updateTimerText();
        Toast.makeText(
                this.activity.getApplicationContext(),
                "Your Time is Out! Please Try Again.",
                Toast.LENGTH_LONG
        ).show();
        Intent MyIntent = new Intent(this.activity, kbc_StartActivity.class);
        this.activity.startActivity(MyIntent);
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity.
        this.activity.finishAffinity();
        this.activity.finish();
    }
}
