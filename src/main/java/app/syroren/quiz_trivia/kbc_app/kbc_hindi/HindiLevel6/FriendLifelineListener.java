/*
 * Phone-a-friend lifeline: a tap shows the correct answer in a short toast, then disables the
 * button and gives it the used-lifeline background; no ad or timer is involved.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6;

import android.view.View;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class FriendLifelineListener implements View.OnClickListener {
    final hindilevel6QuzActivity act;

    FriendLifelineListener(hindilevel6QuzActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(act, "Your Friend is Agree With Option: "+act.currentQuestion.getAnswer(), Toast.LENGTH_SHORT).show();
        act.phoneFriendButton.setEnabled(false);
        act.phoneFriendButton.setBackground(act.getResources().getDrawable(R.drawable.bg_used_lifeline));
    }
}
