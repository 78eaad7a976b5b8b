/*
 * Handles rewarded ad events for the level 4 quiz, and only the close event does any work. On
 * close it resumes the timer, requests the next ad, then reads the activity's pendingAction: 1
 * hides two wrong options and 2 opens the audience chart with the correct answer and the four
 * option texts. Every field it reads or changes belongs to the activity given to the constructor.
 */
package app.syroren.quiz_trivia.kbc_app.Level4;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.content.Intent;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

/**
 * Receives ad events for the level. Only onRewardedVideoAdClosed acts on them.
 */
class AdCallbackListener
        implements com.google.android.gms.ads.reward.RewardedVideoAdListener {
    /**
     * The quiz screen whose timer, buttons, current question and lifeline state the close callback
     * reads and changes.
     */
    final level4QuzActivity activity;

    AdCallbackListener(level4QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int n) {

    }

    // Runs the lifeline that was waiting for the ad to be closed
    @Override
    public void onRewardedVideoAdClosed() {
        // Resumes the timer first, for every pendingAction value, even when the method later
        // returns early.
        activity.countDownTimer.resume();

        // Asks for the next ad at once, so a later lifeline can find one loaded.
        activity.loadAd();
        int n = activity.pendingAction;
        String ans1;
        String ans3;
        String ans4;
        String ans2;
        if (n == 1) {
            // The correct answer text is matched against each button's label to pick the one to
            // keep.
            activity.selectedAnswer = activity.currentQuestion.getAnswer();

            ans1 = activity.answerButton1.getText().toString();
            ans2 = activity.answerButton2.getText().toString();
            ans3 = activity.answerButton3.getText().toString();
            ans4 = activity.answerButton4.getText().toString();

            // fifty-fifty: keep the correct option and one other, hide the rest
            if (ans1.equals(activity.selectedAnswer)) {
                activity.answerButton1.setVisibility(VISIBLE);
                activity.answerButton4.setVisibility(VISIBLE);
                activity.answerButton2.setVisibility(INVISIBLE);
                activity.answerButton3.setVisibility(INVISIBLE);
            } else if (ans2.equals(activity.selectedAnswer)) {
                activity.answerButton1.setVisibility(VISIBLE);
                activity.answerButton2.setVisibility(VISIBLE);
                activity.answerButton4.setVisibility(INVISIBLE);
                activity.answerButton3.setVisibility(INVISIBLE);
            } else if (ans3.equals(activity.selectedAnswer)) {
                activity.answerButton1.setVisibility(VISIBLE);
                activity.answerButton3.setVisibility(VISIBLE);
                activity.answerButton2.setVisibility(INVISIBLE);
                activity.answerButton4.setVisibility(INVISIBLE);
            } else if (ans4.equals(activity.selectedAnswer)) {
                // When the fourth option is correct, the second stays beside it; in the other
                // branches the first stays. Example: correct text on button 3 keeps buttons 1 and
                // 3 and hides 2 and 4.
                activity.answerButton2.setVisibility(VISIBLE);
                activity.answerButton4.setVisibility(VISIBLE);
                activity.answerButton1.setVisibility(INVISIBLE);
                activity.answerButton3.setVisibility(INVISIBLE);
            } else {
                // No label equals the answer, so all four buttons keep their current visibility.
                return;

            }
        }
        else if (n == 2) {
            activity.correctAnswer = activity.currentQuestion.getAnswer();

            ans1 = activity.answerButton1.getText().toString();
            ans2= activity.answerButton2.getText().toString();
            ans3 = activity.answerButton3.getText().toString();
            ans4 = activity.answerButton4.getText().toString();

            // Same extras that AudienceSupportClickListener sends when no ad is loaded: the answer
            // under MY_KEY and the button texts under ANS_1 to ANS_4.
            Intent intent = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
            intent.putExtra("MY_KEY", activity.correctAnswer);
            intent.putExtra("ANS_1", ans1);
            intent.putExtra("ANS_2", ans2);
            intent.putExtra("ANS_3", ans3);
            intent.putExtra("ANS_4", ans4);
            activity.startActivity(intent);

        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
