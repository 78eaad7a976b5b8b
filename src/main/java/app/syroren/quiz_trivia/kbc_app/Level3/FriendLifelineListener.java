/*
 * Shows the current question's correct answer in a short toast as the friend's pick, then disables
 * the lifeline button and gives it the used-lifeline background so it can't be clicked again.
 */
package app.syroren.quiz_trivia.kbc_app.Level3;

import android.view.View;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class FriendLifelineListener implements View.OnClickListener {
    final level3QuzActivity activity;

    FriendLifelineListener(level3QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "Your Friend is Agree With Option: " +
                activity.currentQuestion.getAnswer(), Toast.LENGTH_SHORT).show();

        activity.phoneFriendButton.setEnabled(false);
        activity.phoneFriendButton.setBackground(
                activity.getResources().getDrawable(R.drawable.bg_used_lifeline));
    }
}
