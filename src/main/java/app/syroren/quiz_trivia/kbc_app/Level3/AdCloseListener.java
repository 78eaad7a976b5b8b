/*
 * Reacts to the rewarded video closing and then applies the lifeline that was waiting for it. It
 * resumes the paused countdown, asks for a fresh ad, and reads the activity's pendingAction to
 * decide what to do. Value 1 hides two options, leaving the correct one and one partner visible.
 * Value 2 opens the chart screen with the correct answer and all four option texts. Every other
 * callback in the listener interface is left empty, so loading, failure and reward events change
 * nothing.
 */
package app.syroren.quiz_trivia.kbc_app.Level3;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class AdCloseListener implements RewardedVideoAdListener {
    final level3QuzActivity activity;
    AdCloseListener(level3QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Resumes the timer the lifeline listener paused; only here, so it resumes once.
        activity.countDownTimer.resume();
        // Asking for a new ad here lets isLoaded return true again the next time a lifeline button
        // is clicked. loadRewardedAd also registers a new instance of this listener.
        activity.loadRewardedAd();
        // The value is read once per close. Any value other than 1 or 2, including the initial 0,
        // applies no lifeline.
        int action = activity.pendingAction;
        if(action == 1) {
            // Options are matched with exact String equals against the stored answer. If no option
            // text matches, the chain below hides nothing and all four buttons stay visible.
            activity.expectedAnswer = activity.currentQuestion.getAnswer();
            String guess1 = activity.answerButton1.getText().toString();
            String guess2 = activity.answerButton2.getText().toString();
            String guess3 = activity.answerButton3.getText().toString();
            String guess4 = activity.answerButton4.getText().toString();
            // The visible partner is fixed per case: A keeps D, B keeps A, C keeps A and D keeps
            // B. For example, if option C holds the answer, buttons 1 and 3 stay while 2 and 4 go
            // invisible.
            if(guess1.equals(activity.expectedAnswer)) {
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);
            } else if(guess2.equals(activity.expectedAnswer)) {
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);
            } else if(guess3.equals(activity.expectedAnswer)) {
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton3.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.INVISIBLE);
                activity.answerButton4.setVisibility(View.INVISIBLE);
            } else if(guess4.equals(activity.expectedAnswer)) {
                activity.answerButton2.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.VISIBLE);
                activity.answerButton1.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);
            }
        } else if(action == 2) {
            // This builds the same extras as AudienceSupportListener's no-ad path: MY_KEY carries
            // the correct answer and ANS_1 to ANS_4 carry the button texts in order.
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

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }
}
