/*
 * Handles the phone-a-friend lifeline by showing the current answer in a short toast and then
 * turning the button off for the rest of this screen.
 */
package app.syroren.quiz_trivia.kbc_app.Level5;

import android.view.View;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

final class FriendLifelineListener implements View.OnClickListener {
    final level5QuzActivity activity;

    FriendLifelineListener(level5QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The toast text comes straight from currentQuestion.getAnswer().
        Toast.makeText(this.activity, "Your Friend is Agree With Option: " + this.activity.currentQuestion.getAnswer(), Toast.LENGTH_SHORT).show();
        // Disabling the button stops further taps on it, and the used-lifeline background shows
        // that it has been spent.
        this.activity.phoneFriendButton.setEnabled(false);
        this.activity.phoneFriendButton.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_used_lifeline));
    }
}
