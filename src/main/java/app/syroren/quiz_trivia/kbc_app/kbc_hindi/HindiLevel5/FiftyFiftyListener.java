/*
 * Handles the fifty-fifty button. It records lifeline 1 on the activity, then takes one of two
 * paths. If an ad is loaded, it pauses the countdown and shows the ad, leaving the hiding to
 * AdRewardCallback. If no ad is ready, it requests one and hides two wrong options at once. The
 * hiding block is a copy of the one in AdRewardCallback, so both must change together to keep the
 * same option pairs.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

import android.view.View;

class FiftyFiftyListener implements View.OnClickListener {

    final hindilevel5QuzActivity activity;

    FiftyFiftyListener(hindilevel5QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 1 marks the fifty-fifty lifeline, applied by the ad callback if an ad is shown first
        activity.lifelineType = 1;
        // When an ad is ready, the timer is paused and the options are left untouched.
        // AdRewardCallback resumes the timer and applies the lifeline it finds in lifelineType.
        if(activity.interstitialAd.isLoaded()){
            activity.countDownTimer.pause();
            activity.interstitialAd.show();
        }else {

            // Requests a new ad so a later lifeline may be able to show one; this lifeline is
            // still applied immediately instead of waiting for the ad.
            activity.loadInterstitialAd();

            // selectedAnswer is overwritten with the correct answer text so the comparisons below
            // can find which button holds it.
            activity.selectedAnswer = activity.currentQuestion.getAnswer();

            String Ans1 = activity.option1Button.getText().toString();
            String Ans2 = activity.option2Button.getText().toString();
            String Ans3 = activity.option3Button.getText().toString();
            String Ans4 = activity.option4Button.getText().toString();


            // Pairs kept visible are correct 1 with 4, correct 2 with 1, correct 3 with 1, and
            // correct 4 with 2; the other two buttons become INVISIBLE. If the answer matches no
            // button text, nothing is hidden.
            if (Ans1.equals(activity.selectedAnswer)) {
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            } else if (Ans2.equals(activity.selectedAnswer)) {
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            } else if (Ans3.equals(activity.selectedAnswer)) {
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option3Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.INVISIBLE);
                activity.option4Button.setVisibility(View.INVISIBLE);
            } else if (Ans4.equals(activity.selectedAnswer)) {
                activity.option2Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.VISIBLE);
                activity.option1Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            }


        }
    }
}
