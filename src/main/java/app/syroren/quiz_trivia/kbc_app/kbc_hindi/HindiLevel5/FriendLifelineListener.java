/*
 * Phone-a-friend lifeline: shows the correct answer's text in a short toast, then disables the
 * button so it cannot fire again while disabled, and gives it the used-lifeline background.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

import android.view.View;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class FriendLifelineListener implements View.OnClickListener {

    final hindilevel5QuzActivity activity;

    FriendLifelineListener(hindilevel5QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Toast.makeText(activity, "Your Friend is Agree With Option: " + activity.currentQuestion.getAnswer(), Toast.LENGTH_SHORT).show();
        activity.phoneFriendButton.setEnabled(false);
        activity.phoneFriendButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_used_lifeline));


    }
}
