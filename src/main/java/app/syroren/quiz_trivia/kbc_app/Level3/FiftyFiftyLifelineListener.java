/*
 * Runs the fifty-fifty lifeline when its button is clicked. It first records the lifeline as the
 * pending action on the shared activity. If a rewarded ad is loaded, it pauses the countdown and
 * shows the ad. If no ad is ready, it requests one and hides two answers at once. The hiding
 * compares each answer button's text with the current question's answer, and writes that answer
 * into the activity's shared expectedAnswer field.
 */
package app.syroren.quiz_trivia.kbc_app.Level3;

import android.view.View;

class FiftyFiftyLifelineListener implements View.OnClickListener {
    final level3QuzActivity activity;

    FiftyFiftyLifelineListener(level3QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // marks the fifty-fifty lifeline as the action waiting for the ad reward
        activity.pendingAction = 1;


        // When an ad is ready, no buttons are hidden in this method; the timer is paused so the
        // question can't run out while the ad plays.
        if (activity.rewardedAd.isLoaded()) {
            activity.countDownTimer.pause();
            activity.rewardedAd.show();
        } else {
            activity.loadRewardedAd();
            activity.expectedAnswer = activity.currentQuestion.getAnswer();
            String lifeline1 = activity.answerButton1.getText().toString();
            String lifeline2 = activity.answerButton2.getText().toString();
            String lifeline3 = activity.answerButton3.getText().toString();
            String lifeline4 = activity.answerButton4.getText().toString();


            // The first button whose text matches stays visible with one fixed partner: an answer
            // on button 3 leaves buttons 1 and 3, and one on button 4 leaves 2 and 4. If nothing
            // matches, visibility is unchanged.
            if (lifeline1.equals(activity.expectedAnswer)) {
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);

            } else if (lifeline2.equals(activity.expectedAnswer)) {
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);

            } else if (lifeline3.equals(activity.expectedAnswer)) {
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton3.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.INVISIBLE);
                activity.answerButton4.setVisibility(View.INVISIBLE);

            } else if (lifeline4.equals(activity.expectedAnswer)) {
                activity.answerButton2.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.VISIBLE);
                activity.answerButton1.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);

            }


        }
    }
}
