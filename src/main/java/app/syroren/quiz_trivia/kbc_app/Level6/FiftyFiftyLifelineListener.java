/*
 * Handles the fifty-fifty lifeline button on the level 6 quiz screen by reading and changing the
 * activity's shared fields. Every tap sets the activity's pendingAction to 1. If the interstitial
 * ad is loaded, the listener pauses the timer and shows the ad. Otherwise it requests an ad and
 * hides two of the four answer buttons itself.
 */
package app.syroren.quiz_trivia.kbc_app.Level6;

import android.view.View;

class FiftyFiftyLifelineListener implements View.OnClickListener {
    /**
     * Activity whose answer buttons, timer, ad and current question this listener reads and
     * changes.
     */
    final level6QuzActivity activity;

    FiftyFiftyLifelineListener(level6QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pendingAction = 1;
        // Options are hidden only in the not-loaded branch. When the ad is shown, this method
        // leaves all four buttons as they are.
        if (activity.interstitialAd.isLoaded()) {
            activity.timer.pause();
            activity.interstitialAd.show();
        } else {
            activity.loadAd();
            // Get the correct answer
            activity.correctAnswer = activity.currentQuestion.getAnswer();

            // Get the options
            String option1 = activity.answerButton1.getText().toString();
            String option2 = activity.answerButton2.getText().toString();
            String option3 = activity.answerButton3.getText().toString();
            String option4 = activity.answerButton4.getText().toString();

            // Hide two incorrect options, keeping the correct one and one other
            if (option1.equals(activity.correctAnswer)) {
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);
            } else if (option2.equals(activity.correctAnswer)) {
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);
            } else if (option3.equals(activity.correctAnswer)) {
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton3.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.INVISIBLE);
                activity.answerButton4.setVisibility(View.INVISIBLE);
            } else if (option4.equals(activity.correctAnswer)) {
                activity.answerButton2.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.VISIBLE);
                activity.answerButton1.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);
            }
        }
    }
}
