/*
 * Finishes a lifeline that had to wait for an ad. When the video closes, it resumes the quiz
 * timer, requests the next ad and reads the activity's extraCounter to choose the action. A value
 * of 1 hides two options the same way FiftyFiftyClickListener does. A value of 2 opens
 * kbc_ChartActivity with the answer and all four option texts, as AudiencePollClickListener does.
 * Any other value only resumes the timer and reloads the ad.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel3;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import app.syroren.quiz_trivia.kbc_app.kbc_ChartActivity;

// Listens to the rewarded ad and applies the pending 50-50 or Audience Poll lifeline action
// once the ad has been closed.
class RewardedAdListener implements RewardedVideoAdListener {

    private final hindilevel3QuzActivity activity;

    RewardedAdListener(hindilevel3QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Matches the timer.pause() that both click listeners call just before show().
        activity.timer.resume();
        // Requests a fresh ad so the next lifeline click can show one.
        activity.loadAd();
        if (activity.extraCounter == 1) {
            activity.selectedAnswer = activity.currentQuestion.getAnswer();

            String optA = activity.option1Button.getText().toString();
            String optB = activity.option2Button.getText().toString();
            String optC = activity.option3Button.getText().toString();
            String optD = activity.option4Button.getText().toString();

            // Uses the same fixed pairs as the 50-50 listener. For example, with the answer on C,
            // buttons A and C stay visible and B and D become invisible.
            if (optA.equals(activity.selectedAnswer)) {
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            } else if (optB.equals(activity.selectedAnswer)) {
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            } else if (optC.equals(activity.selectedAnswer)) {
                activity.option1Button.setVisibility(View.VISIBLE);
                activity.option3Button.setVisibility(View.VISIBLE);
                activity.option2Button.setVisibility(View.INVISIBLE);
                activity.option4Button.setVisibility(View.INVISIBLE);
            } else if (optD.equals(activity.selectedAnswer)) {
                activity.option2Button.setVisibility(View.VISIBLE);
                activity.option4Button.setVisibility(View.VISIBLE);
                activity.option1Button.setVisibility(View.INVISIBLE);
                activity.option3Button.setVisibility(View.INVISIBLE);
            }
        } else if (activity.extraCounter == 2) {
            // The chart activity receives the correct answer under MY_KEY and the four option
            // texts under ANS_1 to ANS_4, in button order.
            activity.label = activity.currentQuestion.getAnswer();
            String option1    = activity.option1Button.getText().toString();
            String option2    = activity.option2Button.getText().toString();
            String option3    = activity.option3Button.getText().toString();
            String option4    = activity.option4Button.getText().toString();
            Intent intent = new Intent(activity.getApplicationContext(), kbc_ChartActivity.class);
            intent.putExtra("MY_KEY",  activity.label);
            intent.putExtra("ANS_1", option1);
            intent.putExtra("ANS_2", option2);
            intent.putExtra("ANS_3", option3);
            intent.putExtra("ANS_4", option4);
            activity.startActivity(intent);
        }
    }

    @Override public void onRewardedVideoAdLoaded() {}
    /**
     * The lifeline is applied when the ad closes, whether or not this reward callback has fired.
     */
    @Override public void onRewarded(RewardItem item) {}
    @Override public void onRewardedVideoAdFailedToLoad(int errorCode) {}
    @Override public void onRewardedVideoAdOpened() {}
    @Override public void onRewardedVideoStarted() {}
    @Override public void onRewardedVideoAdLeftApplication() {}

    // The timer is resumed and the ad reloaded once, when the video closes.
    @Override
    public void onRewardedVideoCompleted() {
    }
}
