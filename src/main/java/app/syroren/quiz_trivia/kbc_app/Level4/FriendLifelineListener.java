/*
 * Friend lifeline: shows the question's correct answer in a short toast, then disables the
 * lifeline button and gives it the used background so it cannot be pressed again.
 */
package app.syroren.quiz_trivia.kbc_app.Level4;

import android.view.View;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class FriendLifelineListener implements View.OnClickListener {
    final level4QuzActivity activity;
    FriendLifelineListener(level4QuzActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Toast.makeText(activity,"Your Friend is Agree With Option: " + activity.currentQuestion.getAnswer(), Toast.LENGTH_SHORT).show();
        activity.phoneOrFriendButton.setEnabled(false);
        activity.phoneOrFriendButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_used_lifeline));
    }
}
