/*
 * Handles the audience button by opening kbc_ChartActivity with the correct answer and the four
 * option texts. When a rewarded ad is loaded, it shows the ad first.
 */
package app.syroren.quiz_trivia.kbc_app.Level2;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

class ShowResultClickListener implements View.OnClickListener {
  final level2QuzActivity activity;

  ShowResultClickListener(level2QuzActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Marks the next ad close as a chart request. ResultAdListener opens the chart when the ad
    // closes, so the intent below is built only when no ad is ready.
    activity.adAction = 2;

    if(activity.interstitialAd.isLoaded()) {
      // pauses the countdown while the ad is shown
      activity.countDownTimer.pause();
      activity.interstitialAd.show();
    } else  {
      // Requests an ad for next time but opens the chart now, and the timer is not paused on this
      // path.
      activity.loadInterstitialAd();

      activity.answerKey = activity.currentQuestion.getAnswer();
      String optionA = activity.answerButton1.getText().toString();
      String optionB = activity.answerButton2.getText().toString();
      String optionC = activity.answerButton3.getText().toString();
      String optionD = activity.answerButton4.getText().toString();

      Intent intent = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);

      intent.putExtra ("MY_KEY",activity.answerKey);
      intent.putExtra ("ANS_1" , optionA);
      intent.putExtra ("ANS_2" , optionB);
      intent.putExtra ("ANS_3" , optionC);
      intent.putExtra ("ANS_4" , optionD);

      activity.startActivity(intent);
    }
  }
}
