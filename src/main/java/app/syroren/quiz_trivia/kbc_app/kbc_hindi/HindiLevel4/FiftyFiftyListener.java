package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4;

import android.view.View;

// Fifty-fifty lifeline: hides two wrong options
class FiftyFiftyListener implements View.OnClickListener {
    final hindilevel4QuzActivity activity;

    FiftyFiftyListener(hindilevel4QuzActivity activity) {
        this.activity = activity;
    }

    /**
     * With a loaded ad, the hint is deferred: pendingBonus 1 tells RewardedAdListener.onRewardedVideoAdClosed() to apply
     * it. Without one, two options are hidden at once.
     */
    @Override
    public void onClick(View view) {
        // Set pending bonus and show interstitial ad
        activity.pendingBonus = 1;

        Boolean adLoaded = activity.interstitialAd.isLoaded();

        if (adLoaded) {
            // Paused so the question timer does not run while the ad covers the screen;
            // RewardedAdListener.onRewardedVideoAdClosed() resumes it.
            activity.countDownTimer.pause();
            activity.interstitialAd.show();
        }
        else {
            // ---- If ad not loaded then perform direct hint ---- //
            activity.loadInterstitialAd();

            // Get the correct answer label
            activity.selectedAnswer = activity.currentQuestion.getAnswer();
            // Get text of the provided option buttons
            String option1 = activity.optionButton1.getText().toString();
            String option2 = activity.optionButton2.getText().toString();
            String option3 = activity.optionButton3.getText().toString();
            String option4 = activity.optionButton4.getText().toString();

            // Check which option is correct and hide two other options
            if (option1.equals(activity.selectedAnswer)) {
                // The answer must equal a button's text exactly, or no branch runs and all four
                // buttons stay as they were. The pairs kept are 1-4, 1-2, 1-3 and 2-4. INVISIBLE
                // keeps each hidden button's layout space.
                activity.optionButton1.setVisibility(View.VISIBLE);
                activity.optionButton4.setVisibility(View.VISIBLE);
                activity.optionButton2.setVisibility(View.INVISIBLE);
                activity.optionButton3.setVisibility(View.INVISIBLE);
            } else if (option2.equals(activity.selectedAnswer)) {
                activity.optionButton1.setVisibility(View.VISIBLE);
                activity.optionButton2.setVisibility(View.VISIBLE);
                activity.optionButton4.setVisibility(View.INVISIBLE);
                activity.optionButton3.setVisibility(View.INVISIBLE);
            } else if (option3.equals(activity.selectedAnswer)) {
                activity.optionButton1.setVisibility(View.VISIBLE);
                activity.optionButton3.setVisibility(View.VISIBLE);
                activity.optionButton2.setVisibility(View.INVISIBLE);
                activity.optionButton4.setVisibility(View.INVISIBLE);
            } else if (option4.equals(activity.selectedAnswer)) {
                activity.optionButton2.setVisibility(View.VISIBLE);
                activity.optionButton4.setVisibility(View.VISIBLE);
                activity.optionButton1.setVisibility(View.INVISIBLE);
                activity.optionButton3.setVisibility(View.INVISIBLE);
            }
        }
    }
}
