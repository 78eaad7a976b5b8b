/*
 * Applies the fifty-fifty lifeline, either by pausing the countdown and showing a loaded
 * interstitial ad or, when none is ready, by requesting a new ad and at once hiding two of the
 * four options. The remaining pair always includes the option whose text equals the current
 * question's answer.
 */
package app.syroren.quiz_trivia.kbc_app.Level2;

import android.view.View;

class FiftyFiftyLifelineClickListener implements View.OnClickListener {
    final level2QuzActivity quizActivity;

    FiftyFiftyLifelineClickListener(level2QuzActivity quizActivity) {
        this.quizActivity = quizActivity;
    }

    @Override
    public void onClick(View v) {
        // The action code is set before either branch runs, whether or not an ad is shown.
        quizActivity.adAction = 1;

        // With an ad ready, the countdown is paused and the ad shown; no option is hidden on this
        // path.
        if (quizActivity.interstitialAd.isLoaded()) {
            quizActivity.countDownTimer.pause();
            quizActivity.interstitialAd.show();
        } else {
            quizActivity.loadInterstitialAd();

            // correctAnswer is overwritten here with the real answer, replacing any text an answer
            // tap left there.
            quizActivity.correctAnswer = quizActivity.currentQuestion.getAnswer();

            String option1 = quizActivity.answerButton1.getText().toString();
            String option2 = quizActivity.answerButton2.getText().toString();
            String option3 = quizActivity.answerButton3.getText().toString();
            String option4 = quizActivity.answerButton4.getText().toString();

            // The option matching the answer stays visible with one other, and the remaining two
            // become INVISIBLE, keeping their layout space; e.g. if option 3 is correct, buttons 1
            // and 3 stay while 2 and 4 are hidden. If no option text equals the answer, no
            // visibility changes.
            if (option1.equals(quizActivity.correctAnswer)) {
                quizActivity.answerButton1.setVisibility(View.VISIBLE);
                quizActivity.answerButton4.setVisibility(View.VISIBLE);
                quizActivity.answerButton2.setVisibility(View.INVISIBLE);
                quizActivity.answerButton3.setVisibility(View.INVISIBLE);
            } else if (option2.equals(quizActivity.correctAnswer)) {
                quizActivity.answerButton1.setVisibility(View.VISIBLE);
                quizActivity.answerButton2.setVisibility(View.VISIBLE);
                quizActivity.answerButton4.setVisibility(View.INVISIBLE);
                quizActivity.answerButton3.setVisibility(View.INVISIBLE);
            } else if (option3.equals(quizActivity.correctAnswer)) {
                quizActivity.answerButton1.setVisibility(View.VISIBLE);
                quizActivity.answerButton3.setVisibility(View.VISIBLE);
                quizActivity.answerButton2.setVisibility(View.INVISIBLE);
                quizActivity.answerButton4.setVisibility(View.INVISIBLE);
            } else if (option4.equals(quizActivity.correctAnswer)) {
                quizActivity.answerButton2.setVisibility(View.VISIBLE);
                quizActivity.answerButton4.setVisibility(View.VISIBLE);
                quizActivity.answerButton1.setVisibility(View.INVISIBLE);
                quizActivity.answerButton3.setVisibility(View.INVISIBLE);
            }
        }
    }
}
