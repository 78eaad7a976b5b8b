/*
 * Reacts to Google Mobile Ads rewarded-video callbacks for the quiz activity, doing real work only
 * when an ad closes. On close it resumes the paused timer, starts loading the next ad, and then
 * reads the pendingCount value a lifeline button left on the activity. By that value it either
 * hides two options or opens the poll chart, repeating what those buttons do directly when no ad
 * is loaded. The other callbacks are empty.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

/**
 * Finishes a lifeline that was put off by an ad. The click listeners set pendingCount and pause
 * the timer, and onRewardedVideoAdClosed() here applies the lifeline.
 */
class RewardedVideoAdListener implements com.google.android.gms.ads.reward.RewardedVideoAdListener {

    final hindilevel2QuzActivity activity;

    RewardedVideoAdListener(hindilevel2QuzActivity hindilevel2QuzActivity) {
        this.activity = hindilevel2QuzActivity;
    }

    /**
     * No reward is recorded, so the lifeline is applied on close whether or not the video was
     * watched to the end.
     */
    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem reward) {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }


    /**
     * A failed load is not retried here. The next loadAd() call comes from the next ad close or
     * lifeline click.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Resuming comes first, so the timer paused by the click listener restarts even when
        // pendingCount matches neither lifeline.
        activity.countDownTimer.resume();
        activity.loadAd();

        // pendingCount is not cleared here, so it keeps its value until a lifeline button sets it
        // again. Any value other than 1 or 2 does nothing further.
        if (activity.pendingCount == 1) {
            activity.selectedAnswer = activity.currentQuestion.getAnswer();

            String option1 = activity.optionButton1.getText().toString();
            String option2 = activity.optionButton2.getText().toString();
            String option3 = activity.optionButton3.getText().toString();
            String option4 = activity.optionButton4.getText().toString();

            // Uses the same survivors as the direct fifty-fifty path: answer 1 keeps 4, answers 2
            // and 3 keep 1, and answer 4 keeps 2. If the answer text equals no label, visibility
            // is left unchanged.
            if (option1.equals(activity.selectedAnswer)) {
                activity.optionButton1.setVisibility(View.VISIBLE);
                activity.optionButton4.setVisibility(View.VISIBLE);
                activity.optionButton2.setVisibility(View.INVISIBLE);
                activity.optionButton3.setVisibility(View.INVISIBLE);
            } else {

                if (option2.equals(activity.selectedAnswer)) {
                    activity.optionButton1.setVisibility(View.VISIBLE);
                    activity.optionButton2.setVisibility(View.VISIBLE);
                    activity.optionButton4.setVisibility(View.INVISIBLE);
                    activity.optionButton3.setVisibility(View.INVISIBLE);
                } else {
                    if (option3.equals(activity.selectedAnswer)) {
                        activity.optionButton1.setVisibility(View.VISIBLE);
                        activity.optionButton3.setVisibility(View.VISIBLE);
                        activity.optionButton2.setVisibility(View.INVISIBLE);
                        activity.optionButton4.setVisibility(View.INVISIBLE);
                    } else {
                        if (option4.equals(activity.selectedAnswer)) {
                            activity.optionButton2.setVisibility(View.VISIBLE);
                            activity.optionButton4.setVisibility(View.VISIBLE);
                            activity.optionButton1.setVisibility(View.INVISIBLE);
                            activity.optionButton3.setVisibility(View.INVISIBLE);
                        }

                    }
                }
            }


        } else if (activity.pendingCount == 2) {

            activity.answerText = activity.currentQuestion.getAnswer();
            String token1 = activity.optionButton1.getText().toString();
            String token2 = activity.optionButton2.getText().toString();
            String token3 = activity.optionButton3.getText().toString();
            String token4 = activity.optionButton4.getText().toString();

            // INTENT SECTION HERE
            Intent intent = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
            // Sends the same extras as the direct audience-poll path: the answer text under MY_KEY
            // and the labels of buttons 1 to 4 under ANS_1 to ANS_4.
            intent.putExtra("MY_KEY", activity.answerText);
            intent.putExtra("ANS_1", token1);
            intent.putExtra("ANS_2", token2);
            intent.putExtra("ANS_3", token3);
            intent.putExtra("ANS_4", token4);
            activity.startActivity(intent);
            // END OF INTENT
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
