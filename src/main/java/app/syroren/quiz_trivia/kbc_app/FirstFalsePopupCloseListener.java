/*
 * Handles the close control of the wrong-answer popup opened by FirstOptionClickListener. It
 * dismisses that popup, opens kbc_StartActivity with the current score as the "SCORE" extra, then
 * finishes the quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.content.Intent;
import android.view.View;

// ----- FirstFalsePopupCloseListener -----
class FirstFalsePopupCloseListener implements View.OnClickListener {
    FirstFalsePopupCloseListener(FirstOptionClickListener holder) {
        this.holder = holder;
    }

    final FirstOptionClickListener holder;

    @Override
    public void onClick(View v1) {

        holder.quizActivity.popupWindow.dismiss();


        Intent intent = new Intent(holder.quizActivity, kbc_StartActivity.class);
        intent.putExtra("SCORE", holder.quizActivity.score);
        holder.quizActivity.startActivity(intent);
        holder.quizActivity.finish();
    }
}
