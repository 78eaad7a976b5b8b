/*
 * Finishes whichever lifeline was waiting on the rewarded ad once that ad closes. The activity's
 * lifelineType, set before the ad is shown, picks the branch. Type 1 hides two answer buttons.
 * Type 2 opens the audience chart with the correct answer and the four option texts. Every close
 * also requests a fresh ad and resumes the countdown, so one ad is always being fetched for the
 * next lifeline.
 */
package app.syroren.quiz_trivia.kbc_app.Level1;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

/**
 * Attached to interstitialAd by loadInterstitialAd. Only onRewardedVideoAdClosed does any work;
 * every other callback here is empty.
 */
class AdCallbackListener implements com.google.android.gms.ads.reward.RewardedVideoAdListener {

    /**
     * The quiz screen whose package-private fields this listener reads and changes directly.
     */
    final level1QuzActivity activity;

    AdCallbackListener(level1QuzActivity activity) {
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
            // Requesting the next ad here keeps one on the way for the next lifeline;
            // loadInterstitialAd also attaches a fresh listener of this type to it.
            activity.loadInterstitialAd();
            // Restarts the countdown that AudienceSupportListener pauses just before showing the
            // ad, so play continues with the time that was left.
            activity.countDownTimer.resume();

            // Type 1 keeps the correct answer plus one other button visible and hides the
            // remaining two, matching each button's text against the question's answer string.
            if(activity.lifelineType == 1){

                activity.lifelineAnswer = activity.currentQuestion.getAnswer();
                String option1 = activity.answerButton1.getText().toString();
                String option2 = activity.answerButton2.getText().toString();
                String option3 = activity.answerButton3.getText().toString();
                String option4 = activity.answerButton4.getText().toString();
                // Pairs kept: correct 1 keeps 1 and 4, correct 2 keeps 1 and 2, correct 3 keeps 1
                // and 3, correct 4 keeps 2 and 4. If no button text equals the answer, no button
                // changes.
                if (option1.equals(activity.lifelineAnswer)) {

                    activity.answerButton1.setVisibility(View.VISIBLE);
                    activity.answerButton4.setVisibility(View.VISIBLE);
                    activity.answerButton2.setVisibility(View.INVISIBLE);
                    activity.answerButton3.setVisibility(View.INVISIBLE);
                } else if (option2.equals(activity.lifelineAnswer)) {
                    activity.answerButton1.setVisibility(View.VISIBLE);
                    activity.answerButton2.setVisibility(View.VISIBLE);
                    activity.answerButton4.setVisibility(View.INVISIBLE);
                    activity.answerButton3.setVisibility(View.INVISIBLE);

                } else if (option3.equals(activity.lifelineAnswer)) {
                    activity.answerButton1.setVisibility(View.VISIBLE);
                    activity.answerButton3.setVisibility(View.VISIBLE);
                    activity.answerButton2.setVisibility(View.INVISIBLE);
                    activity.answerButton4.setVisibility(View.INVISIBLE);

                } else if (option4.equals(activity.lifelineAnswer)) {
                    activity.answerButton2.setVisibility(View.VISIBLE);
                    activity.answerButton4.setVisibility(View.VISIBLE);
                    activity.answerButton1.setVisibility(View.INVISIBLE);
                    activity.answerButton3.setVisibility(View.INVISIBLE);
                }
            }
            else if(activity.lifelineType == 2){

                // Type 2 sends the same extras as AudienceSupportListener's no-ad path: the answer
                // under MY_KEY and each button's text under ANS_1 to ANS_4, in button order.
                activity.correctAnswer = activity.currentQuestion.getAnswer();
                String option1 = activity.answerButton1.getText().toString();
                String option2 = activity.answerButton2.getText().toString();
                String option3 = activity.answerButton3.getText().toString();
                String option4 = activity.answerButton4.getText().toString();


                // The chart is started over the quiz screen, which is not finished, so the player
                // returns to the same question afterwards.
                Intent intent = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
                intent.putExtra("MY_KEY", activity.correctAnswer);
                intent.putExtra("ANS_1", option1);
                intent.putExtra("ANS_2", option2);
                intent.putExtra("ANS_3", option3);
                intent.putExtra("ANS_4", option4);
                activity.startActivity(intent);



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
        public void onRewardedVideoAdFailedToLoad(int code) {

        }

        @Override
        public void onRewarded(com.google.android.gms.ads.reward.RewardItem item) {

        }


}
