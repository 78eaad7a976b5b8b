/*
 * Runs the fifty-fifty lifeline: it sets bonusCounter to 1 and, when an ad is loaded, pauses the
 * timer and shows it. Otherwise it requests an ad and immediately hides two of the four option
 * buttons, keeping the one whose text matches the current answer.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6;

import android.view.View;

class FiftyFiftyListener implements View.OnClickListener {
    final hindilevel6QuzActivity act;

    FiftyFiftyListener(hindilevel6QuzActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {

        // Value 1 is what AdCallbackListener.onRewarded checks to repeat this same hiding after
        // the ad pays out.
        act.bonusCounter = 1;
        // With an ad ready, the lifeline is applied from the reward callback instead
        if (act.interstitialAd.isLoaded()) {
            act.timer.pause();
            act.interstitialAd.show();
        }else {
            act.loadAd();
            act.selectedAnswer = act.currentQuestion.getAnswer();

            String option1 = act.option1Button.getText().toString();
            String option2 = act.option2Button.getText().toString();
            String option3 = act.option3Button.getText().toString();
            String option4 = act.option4Button.getText().toString();

            // Keep the correct option and one other, hide the remaining two
            if (option1.equals(act.selectedAnswer)) {
                act.option1Button.setVisibility(View.VISIBLE);
                act.option4Button.setVisibility(View.VISIBLE);
                act.option2Button.setVisibility(View.INVISIBLE);
                act.option3Button.setVisibility(View.INVISIBLE);
            }else if(option2.equals(act.selectedAnswer)){
                act.option1Button.setVisibility(View.VISIBLE);
                act.option2Button.setVisibility(View.VISIBLE);
                act.option4Button.setVisibility(View.INVISIBLE);
                act.option3Button.setVisibility(View.INVISIBLE);
            }else if(option3.equals(act.selectedAnswer)){
                act.option1Button.setVisibility(View.VISIBLE);
                act.option3Button.setVisibility(View.VISIBLE);
                act.option2Button.setVisibility(View.INVISIBLE);
                act.option4Button.setVisibility(View.INVISIBLE);
            }else if(option4.equals(act.selectedAnswer)){
                act.option2Button.setVisibility(View.VISIBLE);
                act.option4Button.setVisibility(View.VISIBLE);
                act.option1Button.setVisibility(View.INVISIBLE);
                act.option3Button.setVisibility(View.INVISIBLE);
            }
        }
    }
}
