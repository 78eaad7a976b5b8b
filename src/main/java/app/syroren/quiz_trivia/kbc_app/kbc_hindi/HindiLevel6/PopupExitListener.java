/*
 * Ends the round when the wrong-answer popup from Option4ClickListener is closed. It dismisses
 * falsePopup, starts kbc_StartActivity with the score under "SCORE", then finishes the quiz
 * activity, reaching it through the stored listener.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class PopupExitListener implements View.OnClickListener {
    final Option4ClickListener listener;

    PopupExitListener(Option4ClickListener option4ClickListener) {
        this.listener = option4ClickListener;
    }

    public void onClick(View popv) {
        this.listener.activity.falsePopup.dismiss();
        Intent intent = new Intent(this.listener.activity, kbc_StartActivity.class);
        intent.putExtra("SCORE", this.listener.activity.score);
        this.listener.activity.startActivity(intent);
        this.listener.activity.finish();
    }
}
