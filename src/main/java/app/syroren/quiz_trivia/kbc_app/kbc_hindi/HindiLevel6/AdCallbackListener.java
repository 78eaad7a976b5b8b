/*
 * Finishes the lifeline the player asked for once a rewarded video pays out on the level-6 Hindi
 * quiz screen. The click listeners set the activity's bonusCounter first: 1 means fifty-fifty and
 * 2 means audience poll. They also pause the timer and show the ad. onRewarded then reads
 * bonusCounter to choose the action, and onRewardedVideoAdClosed resumes the timer and asks for
 * the next ad. All state these callbacks touch lives in the shared activity.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

class AdCallbackListener implements com.google.android.gms.ads.reward.RewardedVideoAdListener {
    /**
     * Activity holding the option buttons, timer, current question and lifeline flag; fixed for
     * the listener's lifetime.
     */
    final hindilevel6QuzActivity act;

    AdCallbackListener(hindilevel6QuzActivity act) {
        this.act = act;
    }
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    // Reward earned: apply the lifeline that was requested
    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem rewardItem) {
        // Flag 1 repeats the fifty-fifty hiding done by FiftyFiftyListener when no ad was loaded.
        // Any value other than 1 or 2 grants nothing.
        if (act.bonusCounter == 1) {
            act.selectedAnswer = act.currentQuestion.getAnswer();

            String option1 = act.option1Button.getText().toString();
            String option2 = act.option2Button.getText().toString();
            String option3 = act.option3Button.getText().toString();
            String option4 = act.option4Button.getText().toString();

            // The first button whose text equals the answer wins. If no text matches, every button
            // keeps its current visibility.
            if (option1.equals(act.selectedAnswer)) {
                act.option1Button.setVisibility(View.VISIBLE);
                act.option4Button.setVisibility(View.VISIBLE);
                act.option2Button.setVisibility(View.INVISIBLE);
                act.option3Button.setVisibility(View.INVISIBLE);
            } else if (option2.equals(act.selectedAnswer)) {
                act.option1Button.setVisibility(View.VISIBLE);
                act.option2Button.setVisibility(View.VISIBLE);
                act.option4Button.setVisibility(View.INVISIBLE);
                act.option3Button.setVisibility(View.INVISIBLE);
            } else if (option3.equals(act.selectedAnswer)) {
                act.option1Button.setVisibility(View.VISIBLE);
                act.option3Button.setVisibility(View.VISIBLE);
                act.option2Button.setVisibility(View.INVISIBLE);
                act.option4Button.setVisibility(View.INVISIBLE);
            } else if (option4.equals(act.selectedAnswer)) {
                act.option2Button.setVisibility(View.VISIBLE);
                act.option4Button.setVisibility(View.VISIBLE);
                act.option1Button.setVisibility(View.INVISIBLE);
                act.option3Button.setVisibility(View.INVISIBLE);
            }
        } else if (act.bonusCounter == 2) {
            act.currentAnswer = act.currentQuestion.getAnswer();
            String option1 = act.option1Button.getText().toString();
            String option2 = act.option2Button.getText().toString();
            String option3 = act.option3Button.getText().toString();
            String option4 = act.option4Button.getText().toString();

            Intent sendData = new Intent(act.getApplicationContext(), kbc_ChartActivity.class);
            sendData.putExtra("MY_KEY", act.currentAnswer);
            sendData.putExtra("ANS_1", option1);
            sendData.putExtra("ANS_2", option2);
            sendData.putExtra("ANS_3", option3);
            sendData.putExtra("ANS_4", option4);
            act.startActivity(sendData);
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Undoes the timer pause made before the ad was shown, then requests another ad so a later
        // lifeline tap may find one loaded.
        act.timer.resume();
        act.loadAd();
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
