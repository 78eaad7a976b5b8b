/*
 * Handles the phone-a-friend lifeline with no ad step. It shows a short toast containing the
 * stored answer text, then disables the button and swaps in the used-lifeline background so it
 * cannot be pressed again.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2;

import android.view.View;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class FriendLifelineClickListener implements View.OnClickListener {

    final hindilevel2QuzActivity activity;

    FriendLifelineClickListener(hindilevel2QuzActivity hindilevel2QuzActivity) {
        this.activity = hindilevel2QuzActivity;
    }

    @Override
    public void onClick(View view) {

        Toast.makeText(activity, "Your Friend is Agree With Option: " + activity.currentQuestion.getAnswer(), Toast.LENGTH_SHORT).show();
        activity.phoneFriendButton.setEnabled(false);
        activity.phoneFriendButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_used_lifeline));
    }

}
