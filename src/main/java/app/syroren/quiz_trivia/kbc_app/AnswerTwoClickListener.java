/*
 * Handles a click on the fourth option button. The button's text is saved as the chosen answer and
 * checked against the current question's answer. On a match the shared score goes up, the prize
 * ladder advances one step, the countdown stops, a toast confirms, and the activity loads the next
 * question. On a mismatch the countdown stops and a centered popup appears whose close label is
 * handled by ScoreReturnListener, which ends the game with the current score. The activity passed
 * in owns all the state, and this listener only reads and changes it.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class AnswerTwoClickListener implements View.OnClickListener {
   /**
    * Package-visible because ScoreReturnListener reaches the score, popup and activity through
    * this field.
    */
   final kbc_QuizActivitry activity;

    AnswerTwoClickListener(kbc_QuizActivitry quizActivity) {
        activity = quizActivity;
    }

    @Override
    public void onClick(View view) {
        // Written to the activity before comparing, so the chosen text remains there after either
        // branch. The comparison is exact, and a null answer from getAnswer counts as wrong.
        activity.correctOption = activity.optionButton4.getText().toString();

        if (activity.correctOption.equals(activity.currentQuestion.getAnswer())) {
            // Incremented before the ladder branches, which therefore test the new score. A third
            // right answer takes the score from 2 to 3, turning prizeView3 to the win background
            // and starting the blink on prizeView4.
            activity.score += 1;
            activity.scoreTextView.setText("Score : " + activity.score);
            // For a score n from 1 to 12, the branch stops the blink on prizeView n, marks it won,
            // marks prizeView n+1 as playing and starts the shared blinkAnimation there. Above 12
            // no branch matches, so the ladder stays put, but the score text, timer, toast and
            // next question still update.
            if(activity.score==1){
                activity.prizeView1.clearAnimation();
                activity.prizeView1.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView2.startAnimation(activity.blinkAnimation);
            }else if (activity.score==2){
                activity.prizeView2.clearAnimation();
                activity.prizeView2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView3.startAnimation(activity.blinkAnimation);
            }else if(activity.score==3){
                activity.prizeView3.clearAnimation();
                activity.prizeView3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView4.startAnimation(activity.blinkAnimation);
            }else if(activity.score==4){
                activity.prizeView4.clearAnimation();
                activity.prizeView4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView5.startAnimation(activity.blinkAnimation);
            }else if(activity.score==5){
                activity.prizeView5.clearAnimation();
                activity.prizeView5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView6.startAnimation(activity.blinkAnimation);
            }else if(activity.score==6){
                activity.prizeView6.clearAnimation();
                activity.prizeView6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView7.startAnimation(activity.blinkAnimation);
            }else if(activity.score==7){
                activity.prizeView7.clearAnimation();
                activity.prizeView7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView8.startAnimation(activity.blinkAnimation);
            } else if (activity.score==8){
                activity.prizeView8.clearAnimation();
                activity.prizeView8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView9.startAnimation(activity.blinkAnimation);
            }else if(activity.score==9){
                activity.prizeView9.clearAnimation();
                activity.prizeView9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView10.startAnimation(activity.blinkAnimation);

            }else  if(activity.score==10){
                activity.prizeView10.clearAnimation();
                activity.prizeView10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView11.startAnimation(activity.blinkAnimation);
            }else  if(activity.score==11){
                activity.prizeView11.clearAnimation();
                activity.prizeView11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView12.startAnimation(activity.blinkAnimation);
            }else  if(activity.score==12){
                activity.prizeView12.clearAnimation();
                activity.prizeView12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView13.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView13.startAnimation(activity.blinkAnimation);
            }
            // Cancels the running countdown before the next question is requested, so the answered
            // question's timer does not keep ticking.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(),"Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            activity.showNextQuestion();
        }else{
            // The countdown is stopped as soon as the wrong answer is known, before the popup
            // opens.
            activity.countDownTimer.cancel();
            Dialog d=new Dialog(activity);
            // Inflated with no parent. The popup is sized to its content and kept on the activity
            // so ScoreReturnListener can dismiss it.
            View vDialogLayout = activity.getLayoutInflater().inflate(R.layout.popup_false, null, false);
            // Found in the popup's own view tree, not the activity layout; it is the control given
            // a click handler here.
            activity.extraTextView = (TextView) vDialogLayout.findViewById(R.id.closefalse);
            activity.popupWindow = new PopupWindow(vDialogLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // relativeLayout only lends its window; Gravity.CENTER with zero offsets puts the
            // popup in the middle of the screen.
            activity.popupWindow.showAtLocation(activity.relativeLayout, Gravity.CENTER, 0, 0);
            // Tapping the close label leaves the quiz: ScoreReturnListener dismisses this popup
            // and returns to kbc_StartActivity with the score.
            activity.extraTextView.setOnClickListener(new ScoreReturnListener(this));

        }
    }
}
