/*
 * Starts the audience-poll lifeline: it sets bonusCounter to 2, then either pauses the timer and
 * shows an ad, or opens the chart screen right away. Without an ad, it also requests one and sends
 * the correct answer plus the four button texts.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

class AudiencePollListener implements View.OnClickListener {
    final hindilevel6QuzActivity act;

    AudiencePollListener(hindilevel6QuzActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {

        // Set before the ad check so AdCallbackListener.onRewarded knows this tap came from the
        // poll and not from fifty-fifty.
        act.bonusCounter = 2;
        // With an ad ready, the lifeline is applied from the reward callback instead
        if (act.interstitialAd.isLoaded()) {
            act.timer.pause();
            act.interstitialAd.show();
        } else {
            // No ad is ready, so one is requested for a later tap while the poll proceeds without
            // waiting.
            act.loadAd();
            act.currentAnswer = act.currentQuestion.getAnswer();
            String option1 = act.option1Button.getText().toString();
            String option2 = act.option2Button.getText().toString();
            String option3 = act.option3Button.getText().toString();
            String option4 = act.option4Button.getText().toString();

            Intent sendData = new Intent(act.getApplicationContext(), kbc_ChartActivity.class);
            sendData.putExtra("MY_KEY", act.currentAnswer);
            sendData.putExtra("ANS_1", option1);
            sendData.putExtra("ANS_2", option2);
            sendData.putExtra("ANS_3", option3);
            sendData.putExtra("ANS_4", option4);
            act.startActivity(sendData);
        }
    }
}
