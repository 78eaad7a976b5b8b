/*
 * Finishes a lifeline that was put off for an ad. The fifty-fifty and poll listeners store 1 or 2
 * in the activity's lifelineType and, when an ad is loaded, pause the countdown and show it. When
 * the rewarded video closes, this listener resumes the countdown, requests the next ad, and runs
 * the same fifty-fifty or poll code those listeners run when no ad is ready. All the state it
 * reads and writes lives on the activity, and every other callback here is empty.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

class AdRewardCallback implements com.google.android.gms.ads.reward.RewardedVideoAdListener {

    /**
     * The quiz screen whose countdown, option buttons, current question and lifeline flag this
     * listener reads and changes.
     */
    final hindilevel5QuzActivity activity;

    AdRewardCallback(hindilevel5QuzActivity activity) {
        this.activity = activity;
    }

    /**
     * lifelineType selects the deferred lifeline: 1 for fifty-fifty, 2 for audience poll. Any other
     * value only resumes the timer and requests an ad.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        // Resumes the countdown that the lifeline listener paused before showing the ad, whichever
        // lifeline follows, then asks for a fresh ad so the next lifeline press can show one.
        activity.countDownTimer.resume();
        activity.loadInterstitialAd();

        // Applies the lifeline that was chosen before the ad was shown
        if (activity.lifelineType == 1) {

            // The correct answer text is matched against each button's text. It must equal one
            // option's text exactly; otherwise no branch below runs and all four buttons stay
            // visible.
            activity.selectedAnswer = activity.currentQuestion.getAnswer();

            String Ans1 = activity.option1Button.getText().toString();
            String Ans2 = activity.option2Button.getText().toString();
            String Ans3 = activity.option3Button.getText().toString();
            String Ans4 = activity.option4Button.getText().toString();


            // Each branch keeps the correct option plus one fixed partner visible and hides the
            // other two. For example, a correct option 3 leaves options 1 and 3, a correct option
            // 1 pairs with 4, and a correct option 4 pairs with 2. INVISIBLE keeps the hidden
            // buttons' layout space, so the two remaining buttons do not move.
            if (Ans1.equals(activity.selectedAnswer)) {
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            } else if (Ans2.equals(activity.selectedAnswer)) {
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            } else if (Ans3.equals(activity.selectedAnswer)) {
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option3Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.INVISIBLE);
                activity.option4Button.setVisibility(View.INVISIBLE);
            } else if (Ans4.equals(activity.selectedAnswer)) {
                activity.option2Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.VISIBLE);
                activity.option1Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            }


        } else if (activity.lifelineType == 2) {

            // Stores the correct answer in answerString and sends it to the chart screen under
            // MY_KEY. The four option texts go with it under ANS_1 to ANS_4, in button order.
            activity.answerString = activity.currentQuestion.getAnswer();


            String DD = (activity.option1Button).getText().toString();
            String DD1 = (activity.option2Button).getText().toString();
            String DD2 = (activity.option3Button).getText().toString();
            String DD3 = (activity.option4Button).getText().toString();

            Intent inn = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
            inn.putExtra("MY_KEY", activity.answerString);
            inn.putExtra("ANS_1", DD);
            inn.putExtra("ANS_2", DD1);
            inn.putExtra("ANS_3", DD2);
            inn.putExtra("ANS_4", DD3);
            activity.startActivity(inn);

        }
    }

    /**
     * The timer is resumed and an ad requested once, when the video closes.
     */
    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * No reward is checked here, so the deferred lifeline runs on close whether or not the video
     * was watched to the end.
     */
    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem mRewardItem) {

    }

    /**
     * The int argument is the load failure code; it is ignored, and lifelineType keeps its value
     * until a listener overwrites it.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int mRewardItem) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Nothing is recorded when an ad finishes loading; the lifeline listeners test readiness
     * through the activity's interstitialAd instead.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }
}
