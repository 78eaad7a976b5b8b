/*
 * Opens the Hindi level 2 quiz from kbc_StartActivity when its view is tapped, then shows or
 * reloads MainApplication's interstitial ad.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.application.MainApplication;
import app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2.hindilevel2QuzActivity;

class HindiLevel2ClickListener implements View.OnClickListener {
    final kbc_StartActivity activity;

    HindiLevel2ClickListener(final kbc_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        intent = new Intent(activity, hindilevel2QuzActivity.class);

        // Request code 1 is the same one levels 1, 3, 4, 5 and 6 pass, so a result handler cannot
        // tell these levels apart by code.
        activity.startActivityForResult(intent, 1);


        if (MainApplication.getInstance().adFailed) {
            MainApplication.getInstance().loadInterstitialAd();
        } else {
            MainApplication.getInstance().showInterstitialAd();
        }
    }
}
