/*
 * Drives the per-question countdown for hindilevel5QuzActivity. Each tick copies the remaining
 * milliseconds into the activity and has it redraw the timer text. When time runs out, the display
 * is forced to zero, a toast is shown and kbc_StartActivity is opened while the task's activities
 * close.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

import android.content.Intent;
import android.widget.Toast;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;
import countdown.CountDownTimer;

class QuizCountdownTimer extends CountDownTimer {
    final hindilevel5QuzActivity quizActivity;

    /**
     * millisInFuture is the total duration and interval the spacing between ticks. Both are passed
     * unchanged to countdown.CountDownTimer.
     */
    QuizCountdownTimer(hindilevel5QuzActivity quizActivity, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.quizActivity = quizActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Stored on the activity before updateTimerText, which draws from remainingMillis.
        quizActivity.remainingMillis = millisUntilFinished;
        quizActivity.updateTimerText();
    }

    @Override
    public void onFinish() {
        // Set to 0 directly, so the display ends at zero whatever the last tick reported.
        quizActivity.remainingMillis = 0;
        quizActivity.updateTimerText();

        // Show the toast
        Toast.makeText(quizActivity.getApplicationContext(), "Your Time is Out! Please Try Again.", Toast.LENGTH_LONG).show();

        // Start the StartActivity and finish all activities
        Intent intent = new Intent(quizActivity, kbc_StartActivity.class);
        // Unlike the wrong-answer exits, this intent carries no SCORE extra.
        quizActivity.startActivity(intent);
        quizActivity.finishAffinity(); // Close all activities in the same task
        quizActivity.finish();
    }
}
