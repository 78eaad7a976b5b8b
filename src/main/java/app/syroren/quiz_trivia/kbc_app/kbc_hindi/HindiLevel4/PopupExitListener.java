/*
 * Closes the wrong-answer popup opened by Option4ClickListener, then opens kbc_StartActivity with
 * the current score as the "SCORE" extra and finishes the quiz activity, reaching both through the
 * owner's activity field.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class PopupExitListener implements View.OnClickListener {
    private final Option4ClickListener owner;

    PopupExitListener(Option4ClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.falsePopup.dismiss();
        Intent intent = new Intent(owner.activity, kbc_StartActivity.class);
        intent.putExtra("SCORE", owner.activity.score);
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }
}
