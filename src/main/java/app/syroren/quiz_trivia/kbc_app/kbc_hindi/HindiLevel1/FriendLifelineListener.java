/*
 * Handles the phone-a-friend lifeline by showing the current answer's text in a short toast. It
 * then disables the button and gives it the used-lifeline background so it cannot be tapped again.
 * Unlike the other two lifelines, it is not gated by an ad and sets no tempCounter.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1;

import android.view.View;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class FriendLifelineListener implements View.OnClickListener{
    final Hindilevel1QuzActivity activity;

    FriendLifelineListener(Hindilevel1QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity,"Your Friend is Agree With Option: "+activity.currentQuestion.getAnswer(), Toast.LENGTH_SHORT).show();
        activity.phoneFriendButton.setEnabled(false);
        activity.phoneFriendButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_used_lifeline));
    }
}
