/*
 * Handles the audience-poll lifeline. It records pendingAction 2 and, if an ad is ready, pauses
 * the countdown and shows the ad, leaving the chart launch to
 * AdCloseListener.onRewardedVideoAdClosed. With no ad loaded, it requests one and opens the chart
 * straight away while the timer keeps running.
 */
package app.syroren.quiz_trivia.kbc_app.Level3;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

class AudienceSupportListener implements View.OnClickListener {
    final level3QuzActivity activity;
    AudienceSupportListener(level3QuzActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // This is set before show() so the close callback knows which lifeline to apply.
        activity.pendingAction = 2;
        if(activity.rewardedAd.isLoaded()) {
            activity.countDownTimer.pause();
            activity.rewardedAd.show();
        } else {
            // The poll is not withheld when no ad is ready. The chart opens at once with the
            // current answer and options.
            activity.loadRewardedAd();
            activity.answerKey = activity.currentQuestion.getAnswer();
            String ans1 = activity.answerButton1.getText().toString();
            String ans2 = activity.answerButton2.getText().toString();
            String ans3 = activity.answerButton3.getText().toString();
            String ans4 = activity.answerButton4.getText().toString();
            Intent chart = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
            chart.putExtra("MY_KEY", activity.answerKey);
            chart.putExtra("ANS_1", ans1);
            chart.putExtra("ANS_2", ans2);
            chart.putExtra("ANS_3", ans3);
            chart.putExtra("ANS_4", ans4);
            activity.startActivity(chart);
        }
    }
}
