/*
 * Carries out the lifeline whose hint a click deferred behind an ad. The click listeners set
 * activity.pendingBonus and pause the question timer before showing the ad. When the ad closes,
 * onRewardedVideoAdClosed resumes the timer, requests the next ad and branches on pendingBonus: 1
 * hides two options, 2 opens the poll chart.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

// Rewarded video ad listener: resumes the timer and applies the pending lifeline
class RewardedAdListener implements RewardedVideoAdListener {
    final hindilevel4QuzActivity activity;

    RewardedAdListener(hindilevel4QuzActivity activity) {
        this.activity = activity;
    }

    /**
     * These callbacks are left empty; only onRewardedVideoAdClosed() acts.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int code) {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Resumed first so the paused timer runs again whichever branch follows, including when
        // pendingBonus matches neither case.
        activity.countDownTimer.resume();
        // Requests a fresh ad now so that isLoaded can be true at the next lifeline click;
        // otherwise that click takes the direct path.
        activity.loadInterstitialAd();
        // FiftyFiftyListener sets value 1, and this branch repeats that listener's direct path.
        if(activity.pendingBonus == 1) {
            activity.selectedAnswer = activity.currentQuestion.getAnswer();

            // Get text of the provided option buttons
            String option1 = activity.optionButton1.getText().toString();
            String option2 = activity.optionButton2.getText().toString();
            String option3 = activity.optionButton3.getText().toString();
            String option4 = activity.optionButton4.getText().toString();

            // Check which option is correct and hide two other options
            if (option1.equals(activity.selectedAnswer)) {
                activity.optionButton1.setVisibility(View.VISIBLE);
                activity.optionButton4.setVisibility(View.VISIBLE);
                activity.optionButton2.setVisibility(View.INVISIBLE);
                activity.optionButton3.setVisibility(View.INVISIBLE);
            } else if (option2.equals(activity.selectedAnswer)) {
                activity.optionButton1.setVisibility(View.VISIBLE);
                activity.optionButton2.setVisibility(View.VISIBLE);
                activity.optionButton4.setVisibility(View.INVISIBLE);
                activity.optionButton3.setVisibility(View.INVISIBLE);
            } else if (option3.equals(activity.selectedAnswer)) {
                activity.optionButton1.setVisibility(View.VISIBLE);
                activity.optionButton3.setVisibility(View.VISIBLE);
                activity.optionButton2.setVisibility(View.INVISIBLE);
                activity.optionButton4.setVisibility(View.INVISIBLE);
            } else if (option4.equals(activity.selectedAnswer)) {
                activity.optionButton2.setVisibility(View.VISIBLE);
                activity.optionButton4.setVisibility(View.VISIBLE);
                activity.optionButton1.setVisibility(View.INVISIBLE);
                activity.optionButton3.setVisibility(View.INVISIBLE);
            }
        }
        else if (activity.pendingBonus == 2) {
            activity.languageCode = activity.currentQuestion.getAnswer();
            // Get the text of provided option buttons
            String o1 = activity.optionButton1.getText().toString();
            String o2 = activity.optionButton2.getText().toString();
            String o3 = activity.optionButton3.getText().toString();
            String o4 = activity.optionButton4.getText().toString();
            // Start kbc_ChartActivity and put intent extras
            Intent kbcChartActivity = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
            kbcChartActivity.putExtra("MY_KEY", activity.languageCode);
            kbcChartActivity.putExtra("ANS_1", o1);
            kbcChartActivity.putExtra("ANS_2", o2);
            kbcChartActivity.putExtra("ANS_3", o3);
            kbcChartActivity.putExtra("ANS_4", o4);
            // Start activity

            activity.startActivity(kbcChartActivity);
        }

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
