/*
 * Handles the fifty-fifty lifeline, which hides two of the four option buttons. It keeps the
 * button whose text equals the current answer plus one fixed partner. Like the audience poll, it
 * records its choice in tempCounter. When a rewarded ad is ready, it pauses the timer and leaves
 * the hiding to RewardedAdListener; otherwise it requests a new ad and hides the buttons straight
 * away.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1;

import android.view.View;

class FiftyFiftyListener implements View.OnClickListener {
    final Hindilevel1QuzActivity activity;

    FiftyFiftyListener(Hindilevel1QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Value 1 selects the fifty-fifty branch in RewardedAdListener.onRewardedVideoAdClosed.
        activity.tempCounter=1;
        if (activity.adHandler.isLoaded()) {
            activity.countDownTimer.pause();
            activity.adHandler.show();
        }else{
            activity.loadAd();
            activity.selectedAnswer = activity.currentQuestion.getAnswer();
            String option1 = activity.option1Button.getText().toString();
            String option2 = activity.option2Button.getText().toString();
            String option3 = activity.option3Button.getText().toString();
            String option4 = activity.option4Button.getText().toString();

            // keep the correct option and one other, hide the remaining two
            if (option1.equals(activity.selectedAnswer)){
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            }else if (option2.equals(activity.selectedAnswer)){
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            }else if (option3.equals(activity.selectedAnswer)){
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option3Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.INVISIBLE);
                activity.option4Button.setVisibility(View.INVISIBLE);
            }else if (option4.equals(activity.selectedAnswer)){
                activity.option2Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.VISIBLE);
                activity.option1Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            }

        }
    }
}
