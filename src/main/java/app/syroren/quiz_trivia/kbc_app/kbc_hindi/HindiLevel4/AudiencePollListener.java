package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

// Audience poll lifeline: opens the chart screen with the options
class AudiencePollListener implements View.OnClickListener {
    final hindilevel4QuzActivity activity;

    AudiencePollListener(hindilevel4QuzActivity activity) {
        this.activity = activity;
    }

    /**
     * Same ad path as FiftyFiftyListener, but with pendingBonus 2. Without a loaded ad, the chart
     * screen opens immediately.
     */
    @Override
    public void onClick(View view) {
        // Set pending bonus and show interstitial ad
        activity.pendingBonus = 2;

        Boolean adLoaded = activity.interstitialAd.isLoaded();

        if (adLoaded) {
            activity.countDownTimer.pause();
            activity.interstitialAd.show();
        }

        else {
            // ---- If ad not loaded then perform direct hint ---- //
            activity.loadInterstitialAd();

            // Get the correct answer label
            activity.languageCode = activity.currentQuestion.getAnswer();
            // Get the text of provided option buttons
            String o1 = activity.optionButton1.getText().toString();
            String o2 = activity.optionButton2.getText().toString();
            String o3 = activity.optionButton3.getText().toString();
            String o4 = activity.optionButton4.getText().toString();
            // Start kbc_ChartActivity and put intent extras
            Intent kbcChartActivity = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
            // The correct answer goes under MY_KEY and the four button texts under ANS_1 to ANS_4
            // in button order. Here languageCode only carries the answer.
            kbcChartActivity.putExtra("MY_KEY", activity.languageCode);
            kbcChartActivity.putExtra("ANS_1", o1);
            kbcChartActivity.putExtra("ANS_2", o2);
            kbcChartActivity.putExtra("ANS_3", o3);
            kbcChartActivity.putExtra("ANS_4", o4);
            // Start activity
            activity.startActivity(kbcChartActivity);
        }
    }
}
