/*
 * Countdown for one quiz session: each tick copies the remaining milliseconds into the activity
 * and refreshes its timer text, and at the end it shows zero, toasts a timeout and opens the start
 * screen.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel3;

import android.content.Intent;
import android.widget.Toast;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;
import countdown.CountDownTimer;

class QuizTimer extends CountDownTimer {
    final hindilevel3QuzActivity quizActivity;

    QuizTimer(hindilevel3QuzActivity quizactivity, long millisSecond, long countDownInterval) {
        super(millisSecond, countDownInterval);
        this.quizActivity = quizactivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.quizActivity.timeRemainingMillis = millisUntilFinished;
        this.quizActivity.updateTimerText();
    }

    @Override
    public void onFinish() {
        this.quizActivity.timeRemainingMillis = 0;
        this.quizActivity.updateTimerText();
        Toast.makeText(this.quizActivity.getApplicationContext(), "Your Time is Out! Please Try Again.", Toast.LENGTH_LONG).show();

        // Unlike the popup exits, this intent carries no "SCORE" extra.
        Intent intent = new Intent(this.quizActivity, kbc_StartActivity.class);
        this.quizActivity.startActivity(intent);

        // finishAffinity also closes the activities below this one in the task that share its
        // affinity.
        quizActivity.finishAffinity();
        quizActivity.finish();
    }
}
