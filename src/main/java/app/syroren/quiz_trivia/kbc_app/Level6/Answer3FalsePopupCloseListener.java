/*
 * Responds to the popup's close label on behalf of an OptionXClickListener. It dismisses that
 * popup, passes the score as SCORE to kbc_StartActivity, and then finishes the quiz activity so
 * the back stack does not return to it.
 */
package app.syroren.quiz_trivia.kbc_app.Level6;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class Answer3FalsePopupCloseListener implements View.OnClickListener {

    final OptionXClickListener listener;

    Answer3FalsePopupCloseListener(OptionXClickListener optionxclicklistener) {
        this.listener = optionxclicklistener;
    }

    @Override
    public void onClick(View view) {
        this.listener.activity.popupWindow.dismiss();
        Intent intent = new Intent(listener.activity, kbc_StartActivity.class);
        intent.putExtra("SCORE", this.listener.activity.score);
        this.listener.activity.startActivity(intent);
        this.listener.activity.finish();
    }
}
