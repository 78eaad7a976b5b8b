package app.syroren.quiz_trivia.kbc_app.Level6;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

/**
 * Close handler for the wrong-answer popup. It ends the level and passes the score back to the
 * start screen.
 */
class ResultDismissListener implements View.OnClickListener {
    final OptionYClickListener parent;

    ResultDismissListener(OptionYClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Close the popup
        parent.activity.popupWindow.dismiss();
        // Return to the start screen with the score
        Intent intent = new Intent(parent.activity, kbc_StartActivity.class);
        // The score goes under the key "SCORE". finish() runs after startActivity, so this level
        // does not stay on the back stack.
        intent.putExtra("SCORE",parent.activity.score);
        parent.activity.startActivity(intent);
        // Finish the current activity
        parent.activity.finish();
    }
}
