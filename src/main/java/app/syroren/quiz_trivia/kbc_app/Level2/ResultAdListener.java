/*
 * Reacts to the rewarded video ad closing on the quiz screen. It resumes the paused countdown,
 * requests the next ad, and then acts on the activity's adAction field. Action 1 hides two wrong
 * answer buttons, and action 2 opens kbc_ChartActivity with the correct answer and the four option
 * texts. The listener reads and writes level2QuzActivity's package-private fields directly, and
 * each loadInterstitialAd call installs a new instance of it.
 */
package app.syroren.quiz_trivia.kbc_app.Level2;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

class ResultAdListener implements com.google.android.gms.ads.reward.RewardedVideoAdListener {
  final level2QuzActivity activity;

  ResultAdListener(level2QuzActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRewardedVideoAdLoaded() {

  }

  @Override
  public void onRewardedVideoAdOpened() {

  }

  @Override
  public void onRewardedVideoAdClosed() {
    // resumes the countdown
    activity.countDownTimer.resume();
    // Reloading also attaches a fresh ResultAdListener, which replaces this one for the next ad.
    activity.loadInterstitialAd();

    // adAction is left unchanged here, so it keeps its value until something else sets it.
    if (activity.adAction == 1) {
      activity.correctAnswer = activity.currentQuestion.getAnswer();
      String answer1 =  activity.answerButton1.getText().toString();
      String answer2 =  activity.answerButton2.getText().toString();
      String answer3 =  activity.answerButton3.getText().toString();
      String answer4 =  activity.answerButton4.getText().toString();

      // Keeps the correct button and one other visible. Correct on 1 leaves 1 and 4, on 2 leaves 1
      // and 2, on 3 leaves 1 and 3, and on 4 leaves 2 and 4. If no button text equals the answer,
      // no button is hidden.
      if (answer1.equals(activity.correctAnswer)){
        activity.answerButton1.setVisibility(View.VISIBLE);
        activity.answerButton4.setVisibility(View.VISIBLE);
        activity.answerButton2.setVisibility(View.INVISIBLE);
        activity.answerButton3.setVisibility(View.INVISIBLE);
      } else if (answer2.equals(activity.correctAnswer)) {
        activity.answerButton1.setVisibility(View.VISIBLE);
        activity.answerButton2.setVisibility(View.VISIBLE);
        activity.answerButton4.setVisibility(View.INVISIBLE);
        activity.answerButton3.setVisibility(View.INVISIBLE);
      } else if (answer3.equals(activity.correctAnswer)){
        activity.answerButton1.setVisibility(View.VISIBLE);
        activity.answerButton3.setVisibility(View.VISIBLE);
        activity.answerButton2.setVisibility(View.INVISIBLE);
        activity.answerButton4.setVisibility(View.INVISIBLE);
      } else if (answer4.equals(activity.correctAnswer)) {
        activity.answerButton2.setVisibility(View.VISIBLE);
        activity.answerButton4.setVisibility(View.VISIBLE);
        activity.answerButton1.setVisibility(View.INVISIBLE);
        activity.answerButton3.setVisibility(View.INVISIBLE);
      }
    } else if (activity.adAction == 2) {
      // Same extras as the no-ad path in ShowResultClickListener, so the chart screen gets the
      // same data whether or not an ad was shown first.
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

  @Override
  public void onRewardedVideoStarted() {

  }

  @Override
  public void onRewardedVideoAdFailedToLoad(int i) {

  }

  @Override
  public void onRewardedVideoAdLeftApplication() {

  }

  @Override
  public void onRewardedVideoCompleted() {
  }

  @Override
  public void onRewarded(com.google.android.gms.ads.reward.RewardItem reward) {

  }
}
