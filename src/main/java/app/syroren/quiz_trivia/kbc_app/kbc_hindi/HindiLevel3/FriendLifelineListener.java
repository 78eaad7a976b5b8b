/*
 * Runs the phone-a-friend lifeline. It shows the current question's answer text in a toast, then
 * disables the button and swaps its background so the lifeline works once.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel3;

import android.view.View;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

// Phone-a-friend: showing the correct answer as if a friend suggested it.
// Disabled after use.
class FriendLifelineListener implements View.OnClickListener {

    private final hindilevel3QuzActivity activity;

    FriendLifelineListener(hindilevel3QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String correctAnswer = activity.currentQuestion.getAnswer();
        Toast.makeText(activity, "Your Friend is Agree With Option: " + correctAnswer, Toast.LENGTH_SHORT).show();

        // Only the disabled state blocks a second use; the new background just shows the lifeline
        // as spent.
        activity.phoneFriendButton.setEnabled(false);
        activity.phoneFriendButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_used_lifeline));
    }
}
