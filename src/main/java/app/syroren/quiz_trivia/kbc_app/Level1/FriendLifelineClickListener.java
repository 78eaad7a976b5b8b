/*
 * Shows a short toast naming the current question's correct answer as the friend's pick. It then
 * disables phoneFriendButton and gives it the used-lifeline background, so it cannot be tapped
 * again while disabled.
 */
package app.syroren.quiz_trivia.kbc_app.Level1;

import android.view.View;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class FriendLifelineClickListener implements View.OnClickListener {
    final level1QuzActivity activity;

    FriendLifelineClickListener(level1QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity,"Your Friend is Agree With Option: "+activity.currentQuestion.getAnswer(),Toast.LENGTH_SHORT).show();
        activity.phoneFriendButton.setEnabled(false);
        activity.phoneFriendButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_used_lifeline));
    }
}
