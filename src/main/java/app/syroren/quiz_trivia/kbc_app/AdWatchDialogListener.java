/*
 * Handles the watch button of the rewarded-ad offer dialog: a loaded ad is shown, and its close
 * callback in AdRewardListener later resumes the timer.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

class AdWatchDialogListener implements View.OnClickListener {
    final FiftyFiftyListener owner;
    final AlertDialog dialog;
    AdWatchDialogListener(FiftyFiftyListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity.interstitialAd.isLoaded()) {
            owner.activity.interstitialAd.show();
        } else {
            // No ad is ready, so no close callback will come: the timer restarts now, a load
            // begins, and the player must press the lifeline again to reopen the offer.
            owner.activity.countDownTimer.resume();
            owner.activity.loadInterstitialAd();
            Toast.makeText(owner.activity, "Ad is Loading click again to watch", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
