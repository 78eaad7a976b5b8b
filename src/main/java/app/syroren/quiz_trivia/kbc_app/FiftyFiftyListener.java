/*
 * Handles the fifty-fifty lifeline button. On its first use it hides two wrong options, keeping
 * the correct one and one fixed partner, and the activity's flag records that use. Later presses
 * pause the countdown and open a non-cancelable dialog offering a rewarded ad.
 * AdWatchDialogListener and AdCancelDialogListener handle the dialog's buttons, and a granted
 * reward repeats the same hiding through AdRewardListener.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.annotation.SuppressLint;
import android.support.v7.app.AlertDialog;
import android.view.View;

import app.syroren.quiz_trivia.R;

class FiftyFiftyListener implements View.OnClickListener {
    final kbc_QuizActivitry activity;
    FiftyFiftyListener(kbc_QuizActivitry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.fiftyFiftyAvailable) {
            // The flag is cleared before the matching, so the lifeline counts as used even when no
            // button text matches the answer below.
            activity.fiftyFiftyAvailable = false;
            activity.correctOption = activity.currentQuestion.getAnswer();
            String opt1 = activity.optionButton1.getText().toString();
            String opt2 = activity.optionButton2.getText().toString();
            String opt3 = activity.optionButton3.getText().toString();
            String opt4 = activity.optionButton4.getText().toString();
            // Example: with the answer on button 3, buttons 1 and 3 stay visible and 2 and 4 are
            // hidden; INVISIBLE keeps their layout slots, so the remaining buttons do not move.
            if (opt1.equals(activity.correctOption)) {
                activity.optionButton1.setVisibility(View.VISIBLE);
                activity.optionButton4.setVisibility(View.VISIBLE);
                activity.optionButton2.setVisibility(View.INVISIBLE);
                activity.optionButton3.setVisibility(View.INVISIBLE);
            } else if (opt2.equals(activity.correctOption)) {
                activity.optionButton1.setVisibility(View.VISIBLE);
                activity.optionButton2.setVisibility(View.VISIBLE);
                activity.optionButton4.setVisibility(View.INVISIBLE);
                activity.optionButton3.setVisibility(View.INVISIBLE);
            } else if (opt3.equals(activity.correctOption)) {
                activity.optionButton1.setVisibility(View.VISIBLE);
                activity.optionButton3.setVisibility(View.VISIBLE);
                activity.optionButton2.setVisibility(View.INVISIBLE);
                activity.optionButton4.setVisibility(View.INVISIBLE);
            } else if (opt4.equals(activity.correctOption)) {
                activity.optionButton2.setVisibility(View.VISIBLE);
                activity.optionButton4.setVisibility(View.VISIBLE);
                activity.optionButton1.setVisibility(View.INVISIBLE);
                activity.optionButton3.setVisibility(View.INVISIBLE);
            } else {
                return;
            }
        } else {
            // lifeline already used: offer a rewarded ad to use it again
            activity.countDownTimer.pause();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            @SuppressLint("InflateParams") View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_adopen,null,true);
            builder.setView(inflate);
            final AlertDialog dialog1 = builder.create();
            // Not cancelable, so the dialog closes only through its two buttons; each of them
            // either resumes the timer or leaves that to the ad's close callback.
            dialog1.setCancelable(false);
            inflate.findViewById(R.id.btn_dialog_watch).setOnClickListener(new AdWatchDialogListener(this, dialog1));
            inflate.findViewById(R.id.btn_dialog_no).setOnClickListener(new AdCancelDialogListener(this, dialog1));
            dialog1.show();
        }
    }
}
