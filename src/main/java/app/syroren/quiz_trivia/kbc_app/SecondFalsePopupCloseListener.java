/*
 * Handles the close control of the wrong-answer popup opened by SecondOptionClickListener. It
 * dismisses that popup, starts kbc_StartActivity with the score as the "SCORE" extra, then
 * finishes the quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.content.Intent;
import android.view.View;

// ----- SecondFalsePopupCloseListener -----
class SecondFalsePopupCloseListener implements View.OnClickListener {
    SecondFalsePopupCloseListener(SecondOptionClickListener holder) {
        this.holder = holder;
    }

    final SecondOptionClickListener holder;

    @Override
    public void onClick(View v1) {

        holder.quizActivity.popupWindow.dismiss();


        Intent intent = new Intent(holder.quizActivity, kbc_StartActivity.class);
        intent.putExtra("SCORE", holder.quizActivity.score);
        holder.quizActivity.startActivity(intent);
        holder.quizActivity.finish();
    }
}
