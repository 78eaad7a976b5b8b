/*
 * Applies the 50-50 lifeline. It first writes 1 into the activity's shared extraCounter. If an ad
 * is loaded, it pauses the timer and shows the ad, and RewardedAdListener hides the options after
 * the ad closes. Otherwise it requests a new ad and hides two options at once.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel3;

import android.view.View;

// 50-50 lifeline: hides two options so only the correct one and one other remain.
// If a rewarded ad is loaded it is shown first and the options are hidden after the ad closes.
class FiftyFiftyClickListener implements View.OnClickListener {

    private final hindilevel3QuzActivity activity;

    FiftyFiftyClickListener(hindilevel3QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The value 1 makes RewardedAdListener.onRewardedVideoAdClosed take the 50-50 branch
        // instead of the Audience Poll one, so it has to be set before show() is called.
        activity.extraCounter = 1;
        if (activity.interstitialAd.isLoaded()) {
            activity.timer.pause();
            activity.interstitialAd.show();
        } else {
            // No ad was ready, so one is requested for later use and the options are hidden at
            // once, without pausing the timer.
            activity.loadAd();
            activity.selectedAnswer = activity.currentQuestion.getAnswer();

            String optA = activity.option1Button.getText().toString();
            String optB = activity.option2Button.getText().toString();
            String optC = activity.option3Button.getText().toString();
            String optD = activity.option4Button.getText().toString();

            // Which pair stays depends only on the answer's position: A keeps A and D, B keeps A
            // and B, C keeps A and C, D keeps B and D. The comparison is an exact String.equals,
            // so if the answer differs from every button's text, even by one space, no button
            // changes.
            if (optA.equals(activity.selectedAnswer)) {
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            } else if (optB.equals(activity.selectedAnswer)) {
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            } else if (optC.equals(activity.selectedAnswer)) {
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option3Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.INVISIBLE);
                activity.option4Button.setVisibility(View.INVISIBLE);
            } else if (optD.equals(activity.selectedAnswer)) {
                activity.option2Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.VISIBLE);
                activity.option1Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            }
        }
    }
}
