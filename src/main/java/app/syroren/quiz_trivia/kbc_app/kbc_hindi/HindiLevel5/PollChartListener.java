/*
 * Handles the audience-poll button. It records lifeline 2 on the activity and, if an ad is loaded,
 * pauses the countdown and shows the ad, leaving AdRewardCallback to open the chart when the video
 * closes. Otherwise it requests a new ad and opens kbc_ChartActivity straight away.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

class PollChartListener implements View.OnClickListener {

    final hindilevel5QuzActivity activity;

    PollChartListener(hindilevel5QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // 2 marks the audience poll lifeline, applied by the ad callback if an ad is shown first
        activity.lifelineType = 2;

        if(activity.interstitialAd.isLoaded()){
            activity.countDownTimer.pause();
            activity.interstitialAd.show();
        }else {

            activity.loadInterstitialAd();

            // This block mirrors the one in AdRewardCallback: the correct answer goes under MY_KEY
            // and the four option texts go under ANS_1 to ANS_4 in button order. The keys must
            // stay in step in both places and with whatever kbc_ChartActivity reads.
            activity.answerString = activity.currentQuestion.getAnswer();


            String DD = (activity.option1Button).getText().toString();
            String DD1 = (activity.option2Button).getText().toString();
            String DD2 = (activity.option3Button).getText().toString();
            String DD3 = (activity.option4Button).getText().toString();

            Intent inn = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
            inn.putExtra("MY_KEY", activity.answerString);
            inn.putExtra("ANS_1", DD);
            inn.putExtra("ANS_2", DD1);
            inn.putExtra("ANS_3", DD2);
            inn.putExtra("ANS_4", DD3);
            activity.startActivity(inn);

        }
    }
}
