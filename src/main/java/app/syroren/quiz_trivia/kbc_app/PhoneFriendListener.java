/*
 * Uses the phone-a-friend lifeline: it shows the current question's answer in a toast, then
 * disables the button and gives it the used-lifeline background, so the lifeline works once per
 * quiz screen.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.view.View;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class PhoneFriendListener implements View.OnClickListener {
    final kbc_QuizActivitry activity;
    PhoneFriendListener(kbc_QuizActivitry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "Your Friend is Agree With Option: " + activity.currentQuestion.getAnswer(), Toast.LENGTH_SHORT).show();
        activity.phoneFriendButton.setEnabled(false);
        activity.phoneFriendButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_used_lifeline));
    }
}
