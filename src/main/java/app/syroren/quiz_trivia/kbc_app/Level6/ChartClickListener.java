/*
 * Handles the audience lifeline, which opens kbc_ChartActivity with the correct answer and the
 * four option texts. pendingAction is set to 2 first so that, if a loaded rewarded ad is shown
 * instead, AdCallbackListener.onRewarded opens the chart after the reward.
 */
package app.syroren.quiz_trivia.kbc_app.Level6;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

class ChartClickListener implements View.OnClickListener {
    final level6QuzActivity activity;

    ChartClickListener(level6QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pendingAction = 2;
        if (activity.interstitialAd.isLoaded()) {
            // The timer stays paused while the ad plays; AdCallbackListener resumes it when the ad
            // closes.
            activity.timer.pause();
            activity.interstitialAd.show();

        } else {
            // load the ad
            activity.loadAd();
            // With no ad ready, the chart opens at once without a reward.
            activity.answerKey = activity.currentQuestion.getAnswer();
            String ans1 = activity.answerButton1.getText().toString();

            String ans2 = activity.answerButton2.getText().toString();

            String ans3 = activity.answerButton3.getText().toString();

            String ans4 = activity.answerButton4.getText().toString();
            Intent i = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
            i.putExtra("MY_KEY", activity.answerKey);
            i.putExtra("ANS_1", ans1);
            i.putExtra("ANS_2", ans2);
            i.putExtra("ANS_3", ans3);
            i.putExtra("ANS_4", ans4);
            activity.startActivity(i);
        }



    }
}
