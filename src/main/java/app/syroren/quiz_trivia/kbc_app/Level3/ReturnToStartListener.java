/*
 * Closes the wrong-answer popup opened by the fourth-button handler and returns to the start
 * screen. It dismisses the popup, starts kbc_StartActivity with the current score under the SCORE
 * extra, and then finishes the quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app.Level3;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class ReturnToStartListener implements View.OnClickListener {
    final OptionYClickListener popup;

    ReturnToStartListener(OptionYClickListener popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.activity.popupWindow.dismiss();
        Intent mainIntent = new Intent(popup.activity, kbc_StartActivity.class);
        mainIntent.putExtra("SCORE",popup.activity.score);
        popup.activity.startActivity(mainIntent);
        popup.activity.finish();
    }
}
