/*
 * Handles the fifty-fifty lifeline button, which hides two wrong options and leaves the correct
 * one plus one other. With an interstitial ad loaded, it only pauses the timer and shows the ad.
 * Otherwise it requests an ad and hides options at once, choosing the same survivors as
 * RewardedVideoAdListener.onRewardedVideoAdClosed().
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2;

import android.view.View;

class FiftyFiftyClickListener implements View.OnClickListener {

    final hindilevel2QuzActivity activity;

    FiftyFiftyClickListener(hindilevel2QuzActivity hindilevel2QuzActivity) {
        this.activity = hindilevel2QuzActivity;
    }

    @Override
    public void onClick(View view) {

        // Marks fifty-fifty as the lifeline that RewardedVideoAdListener.onRewardedVideoAdClosed() applies after the ad.
        // Audience poll uses 2.
        activity.pendingCount = 1;

        // When an ad is ready, the timer is paused and option hiding is left to
        // RewardedVideoAdListener.onRewardedVideoAdClosed().
        if (activity.interstitialAd.isLoaded()) {
            activity.countDownTimer.pause();
            activity.interstitialAd.show();

        } else {

            // Readies an ad for a later lifeline; the hiding below does not wait for it.
            activity.loadAd();

            activity.selectedAnswer = activity.currentQuestion.getAnswer();

            String option1 = activity.optionButton1.getText().toString();
            String option2 = activity.optionButton2.getText().toString();
            String option3 = activity.optionButton3.getText().toString();
            String option4 = activity.optionButton4.getText().toString();

            // Each label is compared with the answer by exact String.equals, in button order 1 to
            // 4, so a label that differs by even a space matches nothing and no visibility
            // changes. The wrong option kept is fixed per case: answer 1 keeps 4, answers 2 and 3
            // keep 1, and answer 4 keeps 2. For example, an answer equal to option 3's text leaves
            // buttons 1 and 3 visible and makes 2 and 4 INVISIBLE, which still reserves their
            // layout space.
            if (option1.equals(activity.selectedAnswer)) {
                activity.optionButton1.setVisibility(View.VISIBLE);
                activity.optionButton4.setVisibility(View.VISIBLE);
                activity.optionButton2.setVisibility(View.INVISIBLE);
                activity.optionButton3.setVisibility(View.INVISIBLE);
            }

            else if (option2.equals(activity.selectedAnswer)) {
                activity.optionButton1.setVisibility(View.VISIBLE);
                activity.optionButton2.setVisibility(View.VISIBLE);
                activity.optionButton4.setVisibility(View.INVISIBLE);
                activity.optionButton3.setVisibility(View.INVISIBLE);
            }
            else if (option3.equals(activity.selectedAnswer))
            {
                activity.optionButton1.setVisibility(View.VISIBLE);
                activity.optionButton3.setVisibility(View.VISIBLE);
                activity.optionButton2.setVisibility(View.INVISIBLE);
                activity.optionButton4.setVisibility(View.INVISIBLE);
            }
            else if (option4.equals(activity.selectedAnswer))
            {
                activity.optionButton2.setVisibility(View.VISIBLE);
                activity.optionButton4.setVisibility(View.VISIBLE);
                activity.optionButton1.setVisibility(View.INVISIBLE);
                activity.optionButton3.setVisibility(View.INVISIBLE);
            }
        }

    }
    
}
