package app.syroren.quiz_trivia.kbc_app.Level5;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

/**
 * Audience lifeline. With a loaded video the timer is paused and the video shown, and
 * AdCallbackListener opens the chart when it closes; otherwise another video is requested and the
 * chart opens at once.
 */
final class AudienceSupportListener implements View.OnClickListener {
    final level5QuzActivity activity;

    AudienceSupportListener(level5QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.lifelineType = 2;
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.countDownTimer.pause();
            this.activity.interstitialAd.show();
        } else {
            this.activity.loadInterstitialAd();
            this.activity.correctAnswerForCheck = this.activity.currentQuestion.getAnswer();
            Intent intent = new Intent(this.activity.getApplicationContext(), kbc_ChartActivity.class);
            intent.putExtra("MY_KEY", this.activity.correctAnswerForCheck);
            intent.putExtra("ANS_1", this.activity.answerButton1.getText().toString());
            intent.putExtra("ANS_2", this.activity.answerButton2.getText().toString());
            intent.putExtra("ANS_3", this.activity.answerButton3.getText().toString());
            intent.putExtra("ANS_4", this.activity.answerButton4.getText().toString());
            this.activity.startActivity(intent);
        }
    }
}
