/*
 * Handles the phone-a-friend lifeline click. The question's stored answer text is shown in a short
 * toast, and the lifeline button is disabled and given the used-lifeline background, so the same
 * button cannot fire again on this screen.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4;

import android.view.View;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

// Phone-a-friend lifeline: shows the correct answer and disables the lifeline button
class FriendLifelineListener implements View.OnClickListener {
    final hindilevel4QuzActivity activity;

    FriendLifelineListener(hindilevel4QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String correctAnswerLabel = activity.currentQuestion.getAnswer();
        Toast.makeText(activity, "Your Friend is Agree With Option: " + correctAnswerLabel, Toast.LENGTH_SHORT).show();
        activity.phoneFriendButton.setEnabled(false);
        activity.phoneFriendButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_used_lifeline));
    }
}
