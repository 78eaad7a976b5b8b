/*
 * Handles a tap on the first answer option of the quiz screen, reading and writing only state held
 * on the hindilevel6QuzActivity it was built with. When the button text matches the current
 * question's answer, it raises the score, moves the highlight one rung up the prize ladder, stops
 * the countdown and asks the activity for the next question. Otherwise it stops the countdown and
 * shows a centered popup whose close view, through ExitToStartListener, returns the player to the
 * start screen with the score. The listener keeps no state of its own beyond its reference to the
 * activity.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

 class AnswerCheckListener implements View.OnClickListener {
    /**
     * Screen whose views, score, timer and current question this listener changes;
     * ExitToStartListener also reaches the activity through this field.
     */
    final hindilevel6QuzActivity activity;
 AnswerCheckListener(hindilevel6QuzActivity activity) {
        this.activity = activity;
    }

        @Override
        public void onClick(View view) {
            // The chosen answer is the button's visible text, kept on the activity. String.equals
            // needs an exact, case-sensitive match, and a null from getAnswer() counts as a wrong
            // answer.
            activity.selectedAnswer = activity.option1Button.getText().toString();
            if (activity.selectedAnswer.equals(activity.currentQuestion.getAnswer())) {
                // The score rises before the ladder check below, so each branch tests the new
                // total: the first correct answer makes it 1 and takes the first branch.
                activity.score++;
                activity.scoreView.setText("Score : " +
                        activity.score);

                // KBC prize progression logic
                if (activity.score == 1) {
                    // Each branch stops the blink on the rung just reached, gives it the win
                    // background, and gives the next rung the playing background with
                    // blinkAnimation. Example: a score going from 4 to 5 marks prizeView5 as won
                    // and starts prizeView6 blinking. A score of 13 or more matches no branch, so
                    // the ladder stays as it was after the twelfth correct answer.
                    activity.prizeView1.clearAnimation();
                    activity.prizeView1.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                    activity.prizeView2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                    activity.prizeView2.startAnimation(activity.blinkAnimation);
                } else if (activity.score == 2) {
                    activity.prizeView2.clearAnimation();
                    activity.prizeView2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                    activity.prizeView3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                    activity.prizeView3.startAnimation(activity.blinkAnimation);
                } else if (activity.score == 3) {
                    activity.prizeView3.clearAnimation();
                    activity.prizeView3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                    activity.prizeView4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                    activity.prizeView4.startAnimation(activity.blinkAnimation);
                } else if (activity.score == 4) {
                    activity.prizeView4.clearAnimation();
                    activity.prizeView4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                    activity.prizeView5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                    activity.prizeView5.startAnimation(activity.blinkAnimation);
                } else if (activity.score == 5) {
                    activity.prizeView5.clearAnimation();
                    activity.prizeView5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                    activity.prizeView6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                    activity.prizeView6.startAnimation(activity.blinkAnimation);
                } else if (activity.score == 6) {
                    activity.prizeView6.clearAnimation();
                    activity.prizeView6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                    activity.prizeView7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                    activity.prizeView7.startAnimation(activity.blinkAnimation);
                } else if (activity.score == 7) {
                    activity.prizeView7.clearAnimation();
                    activity.prizeView7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                    activity.prizeView8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                    activity.prizeView8.startAnimation(activity.blinkAnimation);
                } else if (activity.score == 8) {
                    activity.prizeView8.clearAnimation();
                    activity.prizeView8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                    activity.prizeView9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                    activity.prizeView9.startAnimation(activity.blinkAnimation);
                } else if (activity.score == 9) {
                    activity.prizeView9.clearAnimation();
                    activity.prizeView9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                    activity.prizeView10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                    activity.prizeView10.startAnimation(activity.blinkAnimation);
                } else if (activity.score == 10) {
                    activity.prizeView10.clearAnimation();
                    activity.prizeView10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                    activity.prizeView11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                    activity.prizeView11.startAnimation(activity.blinkAnimation);
                } else if (activity.score == 11) {
                    activity.prizeView11.clearAnimation();
                    activity.prizeView11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                    activity.prizeView12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                    activity.prizeView12.startAnimation(activity.blinkAnimation);
                } else if (activity.score == 12) {
                    // After the twelfth correct answer, prizeView13 is the rung left blinking as
                    // the one now in play.
                    activity.prizeView12.clearAnimation();
                    activity.prizeView12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                    activity.prizeView13.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                    activity.prizeView13.startAnimation(activity.blinkAnimation);
                }

                // The countdown for the answered question is cancelled before the next question is
                // loaded.
                activity.timer.cancel();
                Toast.makeText(activity.getApplicationContext(),
                        "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
                // The score and prize views are already updated by the time the activity loads the
                // next question.
                activity.loadNextQuestion();

            } else {
                // Wrong answer → game over
                activity.timer.cancel();
                Dialog dialog = new Dialog(activity);
                LayoutInflater inflater = activity.getLayoutInflater();
                // With no parent given, the popup layout is inflated on its own, and the
                // PopupWindow sizes it to wrap its content.
                View view1 = inflater.inflate(R.layout.popup_false, null, false);
                // The close view and the popup are stored on the activity because
                // ExitToStartListener later dismisses falsePopup through it.
                activity.closeFalseView = (TextView) view1.findViewById(R.id.closefalse);
                activity.falsePopup = new PopupWindow(view1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // rootLayout supplies the window the popup attaches to, and Gravity.CENTER with
                // zero offsets places it in the middle of the screen.
                activity.falsePopup.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);

                // Passing this lets the exit listener reach the activity as owner.activity when
                // the close view is tapped.
                activity.closeFalseView.setOnClickListener(new ExitToStartListener(this));
            }
        }
    }
