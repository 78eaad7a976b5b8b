/*
 * Handles the 50:50 lifeline on the level-5 quiz. It records lifeline type 1 on the activity, then
 * either pauses the countdown and shows a loaded interstitial ad, or requests a new ad and hides
 * two answer buttons straight away. The hiding keeps the button whose label matches the current
 * answer plus one fixed partner button.
 */
package app.syroren.quiz_trivia.kbc_app.Level5;

import android.view.View;

final class FiftyFiftyLifelineListener implements View.OnClickListener {
    final level5QuzActivity activity;

    FiftyFiftyLifelineListener(level5QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Set before the ad check, so the type is recorded on both paths.
        this.activity.lifelineType = 1;
        // When an ad is ready this listener only pauses the countdown and shows the ad; it hides
        // no buttons on this path.
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.countDownTimer.pause();
            this.activity.interstitialAd.show();

        } else {
            // No ad was ready, so another load is requested and the options are trimmed at once.
            this.activity.loadInterstitialAd();
            // The correct answer is copied into the shared correctAnswerForCheck field,
            // overwriting any label saved by an earlier answer tap.
            this.activity.correctAnswerForCheck = this.activity.currentQuestion.getAnswer();
            String answer1 = this.activity.answerButton1.getText().toString();
            String answer2 = this.activity.answerButton2.getText().toString();
            String answer3 = this.activity.answerButton3.getText().toString();
            String answer4 = this.activity.answerButton4.getText().toString();

            // The checks run in button order, so the first match decides. The kept pairs are:
            // correct 1 keeps 1 and 4, correct 2 keeps 1 and 2, correct 3 keeps 1 and 3, and
            // correct 4 keeps 2 and 4.
            if (answer1.equals(this.activity.correctAnswerForCheck)) {

                this.activity.answerButton1.setVisibility(View.VISIBLE);
                this.activity.answerButton4.setVisibility(View.VISIBLE);
                this.activity.answerButton2.setVisibility(View.INVISIBLE);
                this.activity.answerButton3.setVisibility(View.INVISIBLE);

            } else if (answer2.equals(this.activity.correctAnswerForCheck)) {

                this.activity.answerButton1.setVisibility(View.VISIBLE);
                this.activity.answerButton2.setVisibility(View.VISIBLE);
                this.activity.answerButton4.setVisibility(View.INVISIBLE);
                this.activity.answerButton3.setVisibility(View.INVISIBLE);

            } else if (answer3.equals(this.activity.correctAnswerForCheck)) {

                this.activity.answerButton1.setVisibility(View.VISIBLE);
                this.activity.answerButton3.setVisibility(View.VISIBLE);
                this.activity.answerButton2.setVisibility(View.INVISIBLE);
                this.activity.answerButton4.setVisibility(View.INVISIBLE);

            } else {

                // If no label matches the answer, every button keeps the visibility it already
                // had.
                if (answer4.equals(this.activity.correctAnswerForCheck)) {
                    this.activity.answerButton2.setVisibility(View.VISIBLE);
                    this.activity.answerButton4.setVisibility(View.VISIBLE);
                    this.activity.answerButton1.setVisibility(View.INVISIBLE);
                    this.activity.answerButton3.setVisibility(View.INVISIBLE);
                }

            }

        }
    }

}
