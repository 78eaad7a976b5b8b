/*
 * Handles the close control of a wrong-answer popup whose activity is reached through
 * AnswerOneClickListener. It dismisses the popup, opens kbc_StartActivity with the score as
 * "SCORE", then finishes that activity.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.content.Intent;
import android.view.View;

// ----- ThirdFalsePopupCloseListener -----
class ThirdFalsePopupCloseListener implements View.OnClickListener {
    ThirdFalsePopupCloseListener(AnswerOneClickListener holder) {
        this.holder = holder;
    }

    final AnswerOneClickListener holder;

    @Override
    public void onClick(View v1) {

        holder.activity.popupWindow.dismiss();


        Intent intent = new Intent(holder.activity, kbc_StartActivity.class);
        intent.putExtra("SCORE", holder.activity.score);
        holder.activity.startActivity(intent);
        holder.activity.finish();
    }
}
