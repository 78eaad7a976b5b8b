/*
 * Handles the fifty-fifty lifeline on the level 4 quiz screen. When no rewarded ad is loaded, it
 * asks for one and at once hides two wrong options. When an ad is loaded, it pauses the countdown
 * and shows the ad, leaving the options untouched here.
 */
package app.syroren.quiz_trivia.kbc_app.Level4;

import android.view.View;

class FiftyFiftyListener implements View.OnClickListener {
    final level4QuzActivity activity;
    FiftyFiftyListener(level4QuzActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Recorded on the activity before the ad check, so it is set in both branches.
        activity.pendingAction = 1;
        if (! activity.rewardedVideoAd.isLoaded()) {
            // No ad ready: reload it and apply the lifeline right away
            activity.loadAd();
            // selectedAnswer is reused here to hold the correct answer. Each button's text is
            // compared with it by exact string equality, and if no button matches, none is hidden.
            activity.selectedAnswer = activity.currentQuestion.getAnswer();
            String option1 = activity.answerButton1.getText().toString();
            String option2 = activity.answerButton2.getText().toString();
            String option3 = activity.answerButton3.getText().toString();
            String option4 = activity.answerButton4.getText().toString();

            // Keeps the correct button plus one fixed wrong one visible. For example, if option 3
            // is correct, buttons 1 and 3 stay, and 2 and 4 become INVISIBLE, which keeps their
            // layout space.
            if (option1.equals(activity.selectedAnswer)) {
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);
            } else if (option2.equals(activity.selectedAnswer)) {
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);
            } else if (option3.equals(activity.selectedAnswer)) {
                activity.answerButton1.setVisibility(View.VISIBLE);
                activity.answerButton3.setVisibility(View.VISIBLE);
                activity.answerButton2.setVisibility(View.INVISIBLE);
                activity.answerButton4.setVisibility(View.INVISIBLE);
            } else if (option4.equals(activity.selectedAnswer)) {
                activity.answerButton2.setVisibility(View.VISIBLE);
                activity.answerButton4.setVisibility(View.VISIBLE);
                activity.answerButton1.setVisibility(View.INVISIBLE);
                activity.answerButton3.setVisibility(View.INVISIBLE);
            }
        }else {

            // Pausing first stops the countdown while the ad plays.
            activity.countDownTimer.pause();
            activity.rewardedVideoAd.show();
        }
    }
}
