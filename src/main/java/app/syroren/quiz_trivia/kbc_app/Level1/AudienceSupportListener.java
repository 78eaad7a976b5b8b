package app.syroren.quiz_trivia.kbc_app.Level1;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

/**
 * Audience lifeline. lifelineType is set to 2 first so that AdCallbackListener opens the chart.
 * When the ad is loaded, the timer is paused and the ad is shown. Otherwise another ad is
 * requested and the chart opens straight away.
 */
class AudienceSupportListener implements View.OnClickListener {

    final level1QuzActivity activity;

    AudienceSupportListener(level1QuzActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onClick(View view) {
        activity.lifelineType = 2;
        if (activity.interstitialAd.isLoaded()) {
            activity.countDownTimer.pause();
            activity.interstitialAd.show();

        } else {
            activity.loadInterstitialAd();

            activity.correctAnswer = activity.currentQuestion.getAnswer();
            String option1 = activity.answerButton1.getText().toString();
            String option2 = activity.answerButton2.getText().toString();
            String option3 = activity.answerButton3.getText().toString();
            String option4 = activity.answerButton4.getText().toString();


            Intent intent = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
            // "MY_KEY" carries the correct answer, and "ANS_1".."ANS_4" carry the four button
            // texts in order.
            intent.putExtra("MY_KEY", activity.correctAnswer);
            intent.putExtra("ANS_1", option1);
            intent.putExtra("ANS_2", option2);
            intent.putExtra("ANS_3", option3);
            intent.putExtra("ANS_4", option4);
            activity.startActivity(intent);

        }
    }

}
