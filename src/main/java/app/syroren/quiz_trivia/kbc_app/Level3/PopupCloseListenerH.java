/*
 * Dismisses the popup shown by the OptionXClickListener passed in, starts kbc_StartActivity with
 * the current score under SCORE, and finishes the quiz activity so it is removed from the back
 * stack.
 */
package app.syroren.quiz_trivia.kbc_app.Level3;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class PopupCloseListenerH implements View.OnClickListener {
    final OptionXClickListener owner;

    PopupCloseListenerH(OptionXClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.popupWindow.dismiss();
        Intent intent = new Intent(owner.activity, kbc_StartActivity.class);
        intent.putExtra("SCORE", owner.activity.score);
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }
}
