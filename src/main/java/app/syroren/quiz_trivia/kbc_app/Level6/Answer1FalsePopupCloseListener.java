/*
 * Ends the level after a wrong first-button answer. It dismisses the popup, starts
 * kbc_StartActivity with the current score as the SCORE extra, and finishes the quiz activity,
 * reaching it through the Answer1ClickListener that created it.
 */
package app.syroren.quiz_trivia.kbc_app.Level6;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class Answer1FalsePopupCloseListener implements View.OnClickListener {

    final Answer1ClickListener listener;

    Answer1FalsePopupCloseListener(Answer1ClickListener answer1clicklistener) {
        this.listener = answer1clicklistener;
    }

    @Override
    public void onClick(View view) {
        listener.activity.popupWindow.dismiss();
        Intent intent = new Intent(listener.activity, kbc_StartActivity.class);
        intent.putExtra("SCORE", listener.activity.score);
        listener.activity.startActivity(intent);
        listener.activity.finish();
    }
}
