/*
 * Handles the audience-poll lifeline button on the quiz activity. With an interstitial ad loaded,
 * it only pauses the question timer and shows the ad. Otherwise it requests a fresh ad and
 * immediately opens kbc_ChartActivity, passing the correct answer and the current labels of the
 * four option buttons.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

class AudiencePollClickListener implements View.OnClickListener {

    final hindilevel2QuzActivity activity;

    AudiencePollClickListener(hindilevel2QuzActivity hindilevel2QuzActivity) {
        this.activity = hindilevel2QuzActivity;
    }

    @Override
    public void onClick(View v) {
        // 2 tells RewardedVideoAdListener.onRewardedVideoAdClosed() to open the poll chart after the ad.
        activity.pendingCount = 2;

        // This branch does not pause the timer. The loadAd() call only readies an ad for a later
        // lifeline, and the chart does not wait for it.
        if (activity.interstitialAd.isLoaded()) {
            activity.countDownTimer.pause();
            activity.interstitialAd.show();

        } else {

            activity.loadAd();

            activity.answerText = activity.currentQuestion.getAnswer();
            String token1 = activity.optionButton1.getText().toString();
            String token2 = activity.optionButton2.getText().toString();
            String token3 = activity.optionButton3.getText().toString();
            String token4 = activity.optionButton4.getText().toString();

            // INTENT SECTION HERE
            Intent intent = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
            intent.putExtra("MY_KEY", activity.answerText);
            intent.putExtra("ANS_1", token1);
            intent.putExtra("ANS_2", token2);
            intent.putExtra("ANS_3", token3);
            intent.putExtra("ANS_4", token4);
            activity.startActivity(intent);
            // END OF INTENT
        }
    }
}
