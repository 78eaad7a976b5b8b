/*
 * Receives rewarded video ad events for the quiz screen, and loadInterstitialAd registers a new
 * instance on each call. Two events act. A granted reward applies the fifty-fifty lifeline again
 * by hiding two of the four option buttons. Closing the ad resumes the countdown that was paused
 * when the offer dialog opened, then loads the next ad. The other callbacks do nothing.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.view.View;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class AdRewardListener implements RewardedVideoAdListener {
    final kbc_QuizActivitry activity;
    AdRewardListener(kbc_QuizActivitry activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewarded(RewardItem reward) {
        // The answer is matched against the text on each button, so it must equal one option's
        // text exactly; the pairs kept below are the same as in FiftyFiftyListener.
        activity.correctOption = activity.currentQuestion.getAnswer();
        String opt1 = activity.optionButton1.getText().toString();
        String opt2 = activity.optionButton2.getText().toString();
        String opt3 = activity.optionButton3.getText().toString();
        String opt4 = activity.optionButton4.getText().toString();
        // Keeps the correct button plus one fixed partner: with the answer on button 1, buttons 1
        // and 4 stay; on 2, buttons 1 and 2; on 3, buttons 1 and 3; on 4, buttons 2 and 4.
        if (opt1.equals(activity.correctOption)) {
            activity.optionButton1.setVisibility(View.VISIBLE);
            activity.optionButton4.setVisibility(View.VISIBLE);
            activity.optionButton2.setVisibility(View.INVISIBLE);
            activity.optionButton3.setVisibility(View.INVISIBLE);
        } else if (opt2.equals(activity.correctOption)) {
            activity.optionButton1.setVisibility(View.VISIBLE);
            activity.optionButton2.setVisibility(View.VISIBLE);
            activity.optionButton4.setVisibility(View.INVISIBLE);
            activity.optionButton3.setVisibility(View.INVISIBLE);
        } else if (opt3.equals(activity.correctOption)) {
            activity.optionButton1.setVisibility(View.VISIBLE);
            activity.optionButton3.setVisibility(View.VISIBLE);
            activity.optionButton2.setVisibility(View.INVISIBLE);
            activity.optionButton4.setVisibility(View.INVISIBLE);
        } else if (opt4.equals(activity.correctOption)) {
            activity.optionButton2.setVisibility(View.VISIBLE);
            activity.optionButton4.setVisibility(View.VISIBLE);
            activity.optionButton1.setVisibility(View.INVISIBLE);
            activity.optionButton3.setVisibility(View.INVISIBLE);
        } else {
            // No button text equals the answer, so all four options stay as they are.
            return;
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Resumes the timer paused for the dialog and loads a new ad, since a shown rewarded ad
        // cannot be shown again. Only here, so the timer is resumed once.
        activity.countDownTimer.resume();
        activity.loadInterstitialAd();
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
