/*
 * Handles the audience-poll lifeline button of the Hindi level-1 quiz screen. A tap records choice
 * 2 in the activity's tempCounter. If a rewarded ad is ready, it pauses the quiz timer and shows
 * the ad, and RewardedAdListener opens the poll when the ad closes. Otherwise it requests a new ad
 * and opens the chart screen at once, with the timer left running.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

class AudiencePollListener implements View.OnClickListener {
    final Hindilevel1QuzActivity activity;

    AudiencePollListener(Hindilevel1QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This must be set before the ad is shown, because the ad-closed callback reads it to pick
        // the poll branch.
        activity.tempCounter=2;

        if (activity.adHandler.isLoaded()) {
            activity.countDownTimer.pause();
            activity.adHandler.show();
        }else{
            activity.loadAd();
            activity.answerLabel = activity.currentQuestion.getAnswer();
            String option1 = activity.option1Button.getText().toString();
            String option2 = activity.option2Button.getText().toString();
            String option3 = activity.option3Button.getText().toString();
            String option4 = activity.option4Button.getText().toString();

            /* here we create an intent that will open the chart activity
             * with the answer and the four options of the current question */
            Intent intent = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
            // MY_KEY carries the correct answer's text, and ANS_1 to ANS_4 carry the four button
            // texts in order.
            intent.putExtra("MY_KEY", activity.answerLabel);
            intent.putExtra("ANS_1", option1);
            intent.putExtra("ANS_2", option2);
            intent.putExtra("ANS_3", option3);
            intent.putExtra("ANS_4", option4);
            activity.startActivity(intent);

        }
    }
}
