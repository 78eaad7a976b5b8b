/*
 * Reveals the current question's answer in a short toast as the friend's suggestion, then disables
 * phoneFriendButton and gives it the used-lifeline background, so the lifeline can be used once.
 */
package app.syroren.quiz_trivia.kbc_app.Level2;

import android.view.View;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class FriendLifelineClickListener implements View.OnClickListener {
    final level2QuzActivity quizActivity;

    FriendLifelineClickListener(level2QuzActivity quizActivity) {
        this.quizActivity = quizActivity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(quizActivity, "Your Friend is Agree With Option: " + quizActivity.currentQuestion.getAnswer(), Toast.LENGTH_SHORT).show();
        quizActivity.phoneFriendButton.setEnabled(false);
        quizActivity.phoneFriendButton.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_used_lifeline));
    }
}
