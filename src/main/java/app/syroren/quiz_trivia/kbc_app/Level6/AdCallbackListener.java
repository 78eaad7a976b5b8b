/*
 * Reacts to rewarded-video ad events for the level-6 quiz screen by reading and changing the
 * activity's package-visible fields. When a reward is granted, the activity's pendingAction
 * decides what it is: 1 cuts the four answer buttons down to two, one of them the correct answer,
 * and 2 opens kbc_ChartActivity with the answer and the four option texts. When the ad closes, the
 * quiz timer resumes and a new ad is requested, so the activity's timer and ad object must already
 * exist when any callback arrives.
 */
package app.syroren.quiz_trivia.kbc_app.Level6;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

class AdCallbackListener implements RewardedVideoAdListener {
    final level6QuzActivity activity;

    AdCallbackListener(level6QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
       if(activity.pendingAction == 1)
       {
           // Matching is exact string equality between the correct answer and each button's text;
           // if no text matches, no branch runs and all four buttons stay as they were.
           activity.correctAnswer = activity.currentQuestion.getAnswer();
           String button_1_txt = activity.answerButton1.getText().toString();
           String button_2_txt = activity.answerButton2.getText().toString();
           String button_3_txt = activity.answerButton3.getText().toString();
           String button_4_txt = activity.answerButton4.getText().toString();

           // Each branch keeps the correct button plus one other visible: button 1 pairs with 4, 2
           // with 1, 3 with 1, and 4 with 2.
           if(button_1_txt.equals(activity.correctAnswer))
           {
               activity.answerButton1.setVisibility(View.VISIBLE);
               activity.answerButton4.setVisibility(View.VISIBLE);
               activity.answerButton2.setVisibility(View.INVISIBLE);
               activity.answerButton3.setVisibility(View.INVISIBLE);
           }
           else if(button_2_txt.equals(activity.correctAnswer))
           {
               activity.answerButton1.setVisibility(View.VISIBLE);
               activity.answerButton2.setVisibility(View.VISIBLE);
               activity.answerButton4.setVisibility(View.INVISIBLE);
               activity.answerButton3.setVisibility(View.INVISIBLE);
           }
           else if (button_3_txt.equals(activity.correctAnswer)){
               activity.answerButton1.setVisibility(View.VISIBLE);
               activity.answerButton3.setVisibility(View.VISIBLE);
               activity.answerButton2.setVisibility(View.INVISIBLE);
               activity.answerButton4.setVisibility(View.INVISIBLE);
           }
           else if (button_4_txt.equals(activity.correctAnswer)){
               activity.answerButton2.setVisibility(View.VISIBLE);
               activity.answerButton4.setVisibility(View.VISIBLE);
               activity.answerButton1.setVisibility(View.INVISIBLE);
               activity.answerButton3.setVisibility(View.INVISIBLE);
           }

       }
       else if(activity.pendingAction == 2) {
           activity.answerKey = activity.currentQuestion.getAnswer();
           String ans1 = activity.answerButton1.getText().toString();

           String ans2 = activity.answerButton2.getText().toString();

           String ans3 = activity.answerButton3.getText().toString();

           String ans4 = activity.answerButton4.getText().toString();
           // These extras use the same keys as ChartClickListener's direct launch, so the chart
           // screen gets the same data whether or not an ad was watched.
           Intent i = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
           i.putExtra("MY_KEY", activity.answerKey);
           i.putExtra("ANS_1", ans1);
           i.putExtra("ANS_2", ans2);
           i.putExtra("ANS_3", ans3);
           i.putExtra("ANS_4", ans4);
           activity.startActivity(i);
       }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // resume the timer and load the next ad
        activity.timer.resume();
        // Requesting a new ad at once lets a later lifeline find one loaded; loadAd also attaches
        // a fresh AdCallbackListener.
        activity.loadAd();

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
