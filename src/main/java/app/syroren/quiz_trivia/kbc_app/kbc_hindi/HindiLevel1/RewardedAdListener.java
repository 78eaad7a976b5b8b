/*
 * Receives rewarded-video callbacks for the Hindi level-1 quiz screen; only the ad-closed callback
 * does any work. The lifeline listeners set tempCounter and pause the timer before showing the ad.
 * The close handler then repeats the same fifty-fifty hiding or chart launch those listeners
 * perform when no ad is ready. The reward is never checked, so closing the video early still
 * applies the lifeline.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

/**
 * Reloads an ad and resumes the quiz timer when the video closes, and then carries out the
 * lifeline recorded in tempCounter.
 */
class RewardedAdListener implements RewardedVideoAdListener{
    final Hindilevel1QuzActivity activity;

    RewardedAdListener(Hindilevel1QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // A fresh ad is requested at once so the next lifeline tap can show one. The timer that
        // the lifeline listener paused is resumed before the lifeline is applied.
        activity.loadAd();
        activity.countDownTimer.resume();


        // run the lifeline that was requested before the ad was shown
        if(activity.tempCounter==1) {
            activity.selectedAnswer = activity.currentQuestion.getAnswer();
            String option1 = activity.option1Button.getText().toString();
            String option2 = activity.option2Button.getText().toString();
            String option3 = activity.option3Button.getText().toString();
            String option4 = activity.option4Button.getText().toString();

            // These are the same fixed pairs as in FiftyFiftyListener: answer in button 1 keeps 4,
            // in 2 keeps 1, in 3 keeps 1, in 4 keeps 2.
            if (option1.equals(activity.selectedAnswer)){
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            }else if (option2.equals(activity.selectedAnswer)){
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            }else if (option3.equals(activity.selectedAnswer)){
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option3Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.INVISIBLE);
                activity.option4Button.setVisibility(View.INVISIBLE);
            }else if (option4.equals(activity.selectedAnswer)){
                activity.option2Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.VISIBLE);
                activity.option1Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            }
        }else if(activity.tempCounter==2) {
            activity.answerLabel = activity.currentQuestion.getAnswer();
            String option1 = activity.option1Button.getText().toString();
            String option2 = activity.option2Button.getText().toString();
            String option3 = activity.option3Button.getText().toString();
            String option4 = activity.option4Button.getText().toString();

            /* here we create an intent that will open the chart activity
             * with the answer and the four options of the current question */
            Intent intent = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
            // Uses the same extra keys as AudiencePollListener, so the chart screen receives
            // identical data whichever path opened it.
            intent.putExtra("MY_KEY", activity.answerLabel);
            intent.putExtra("ANS_1", option1);
            intent.putExtra("ANS_2", option2);
            intent.putExtra("ANS_3", option3);
            intent.putExtra("ANS_4", option4);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }


}
