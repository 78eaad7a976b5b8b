/*
 * Implements the phone-a-friend lifeline. A tap shows a short toast naming the current question's
 * answer, then disables the button and gives it the used-lifeline background, so it works only
 * once.
 */
package app.syroren.quiz_trivia.kbc_app.Level6;

import android.view.View;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class FriendLifelineListener implements View.OnClickListener {
    final level6QuzActivity activity;

    FriendLifelineListener(level6QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "Your Friend is Agree With Option: " + activity.currentQuestion.getAnswer(), Toast.LENGTH_SHORT).show();
        activity.phoneFriendButton.setEnabled(false);
        activity.phoneFriendButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_used_lifeline));
    }
}
