/*
 * Handles the audience-support lifeline by setting pendingAction to 2. It then either shows a
 * loaded rewarded ad, leaving AdCallbackListener to open the chart when the ad closes, or opens
 * the chart at once.
 */
package app.syroren.quiz_trivia.kbc_app.Level4;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

class AudienceSupportClickListener
        implements View.OnClickListener {
    final level4QuzActivity activity;

    AudienceSupportClickListener(level4QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.pendingAction = 2;
        // A loaded ad is shown first; the chart opens once the ad is closed
        if (activity.rewardedVideoAd.isLoaded()) {
            // The timer is paused while the ad plays, and AdCallbackListener resumes it when the
            // ad closes.
            activity.countDownTimer.pause();
            activity.rewardedVideoAd.show();
            return;
        }
        // No ad was ready, so one is requested for the next use and the lifeline runs without one.
        activity.loadAd();
        String correctAnswer = activity.currentQuestion.getAnswer();
        activity.correctAnswer = correctAnswer;


        String ans1 = activity.answerButton1.getText().toString();
        String ans2 = activity.answerButton2.getText().toString();
        String ans3 = activity.answerButton3.getText().toString();
        String ans4 = activity.answerButton4.getText().toString();

        Intent intent = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
        intent.putExtra("MY_KEY", activity.correctAnswer);
        intent.putExtra("ANS_1", ans1);
        intent.putExtra("ANS_2", ans2);
        intent.putExtra("ANS_3", ans3);
        intent.putExtra("ANS_4", ans4);
        activity.startActivity(intent);

    }


}
