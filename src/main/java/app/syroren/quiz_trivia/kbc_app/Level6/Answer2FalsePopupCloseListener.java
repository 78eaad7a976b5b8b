/*
 * Closes the wrong-answer popup raised by Answer2ClickListener, then opens kbc_StartActivity with
 * the activity's score as the SCORE extra. It then finishes the quiz activity, so the popup is
 * gone before its host closes.
 */
package app.syroren.quiz_trivia.kbc_app.Level6;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class Answer2FalsePopupCloseListener implements View.OnClickListener {

    final Answer2ClickListener listener;

    Answer2FalsePopupCloseListener(Answer2ClickListener answer2clicklistener) {
        this.listener = answer2clicklistener;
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
