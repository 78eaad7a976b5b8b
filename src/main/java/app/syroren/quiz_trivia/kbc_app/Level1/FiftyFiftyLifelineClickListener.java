/*
 * Runs the fifty-fifty lifeline. If an interstitial ad is loaded, it pauses the countdown and
 * shows the ad. Otherwise it asks for a new ad and at once hides two of the four answer buttons,
 * keeping the correct one and one fixed partner. Buttons are matched by comparing their text with
 * the current question's answer, which is also stored in the activity's lifelineAnswer.
 */
package app.syroren.quiz_trivia.kbc_app.Level1;

import android.view.View;

class FiftyFiftyLifelineClickListener implements View.OnClickListener {
    final level1QuzActivity activity;

    FiftyFiftyLifelineClickListener(level1QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set before branching, so lifeline 1 is recorded on the activity in both the ad and the
        // no-ad path.
        activity.lifelineType=1;
        if(activity.interstitialAd.isLoaded()){
            // The countdown is paused, not cancelled as in the answer listeners, while the ad is
            // on screen.
            activity.countDownTimer.pause();
            activity.interstitialAd.show();

        }
        else {
            // A fresh load is requested so an ad may be ready next time; this branch does not wait
            // for it.
            activity.loadInterstitialAd();
            activity.lifelineAnswer=activity.currentQuestion.getAnswer();

            // If no button text equals the answer exactly, none of the branches below runs and all
            // four buttons keep their visibility.
            String answer1=activity.answerButton1.getText().toString();
            String answer2=activity.answerButton2.getText().toString();
            String answer3=activity.answerButton3.getText().toString();
            String answer4=activity.answerButton4.getText().toString();

            // Keep the right answer and one other option, hide the remaining two
            if(answer1.equals(activity.lifelineAnswer)){
                // Each correct position keeps one fixed partner: 1 keeps 4, 2 keeps 1, 3 keeps 1
                // and 4 keeps 2. For example, a correct answer on button 3 leaves buttons 1 and 3
                // shown. INVISIBLE keeps the hidden buttons' space, so the remaining buttons stay
                // in place.
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);
            }
            else if (answer2.equals(activity.lifelineAnswer)) {
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);
            }
            else if (answer3.equals(activity.lifelineAnswer)) {
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton3.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.INVISIBLE);
                activity.answerButton4.setVisibility(View.INVISIBLE);
            }
            else if (answer4.equals(activity.lifelineAnswer)) {
                activity.answerButton2.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.VISIBLE);
                activity.answerButton1.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);
            }
        }
    }
}
