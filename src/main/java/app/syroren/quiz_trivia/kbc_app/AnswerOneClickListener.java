/*
 * Handles a click on the quiz's third option button. The button's text becomes the chosen answer
 * and is compared with the current question's answer. A right answer raises the shared score on
 * the activity, moves the prize ladder one step, stops the countdown, shows a toast and asks the
 * activity for the next question. A wrong answer stops the countdown and shows a centered popup
 * whose close label gets a ThirdFalsePopupCloseListener. All state lives on the kbc_QuizActivitry
 * passed in, and this listener only reads and changes that activity's fields and views.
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

/**
 * Performs the quiz activity options click response.
 *
 */
class AnswerOneClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every score, view, timer and popup touched in onClick belongs to this
     * activity.
     */
    final kbc_QuizActivitry activity;

    AnswerOneClickListener(kbc_QuizActivitry quizActivity) {
        activity = quizActivity;
    }

    @Override
    public void onClick(View view) {
        // The chosen text is stored on the activity before the check, so it stays there whichever
        // branch runs. String.equals is exact and case-sensitive, and a null answer from getAnswer
        // gives false, which sends the click to the wrong-answer branch.
        activity.correctOption = activity.optionButton3.getText().toString();

        if (activity.correctOption.equals(activity.currentQuestion.getAnswer())) {
            // The score rises before the ladder check, so the branches below see the new value.
            // Going from 4 to 5 marks prizeView5 as won and makes prizeView6 blink as the next
            // step.
            activity.score += 1;
            activity.scoreTextView.setText("Score : " + activity.score);
            // Each branch for score n clears the blink on prizeView n, gives it the win
            // background, then gives prizeView n+1 the playing background and starts the shared
            // blink animation on it. Only scores 1 to 12 are covered. At 13 or above no branch
            // matches and the ladder stays as it was, while the score text, timer, toast and next
            // question still update.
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
            // The timer is cancelled in both branches, so the countdown for this question stops
            // once an answer is given. Here it happens before the next question is requested.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(),"Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            activity.showNextQuestion();
        }else{

            activity.countDownTimer.cancel();
            Dialog d=new Dialog(activity);
            // The popup layout is inflated with no parent and sized to its content. The popup is
            // kept on the activity, where a close listener such as ScoreReturnListener can dismiss
            // it.
            View vDialogLayout = activity.getLayoutInflater().inflate(R.layout.popup_false, null, false);
            // The close label is looked up inside the inflated popup view, not the activity
            // layout. It replaces any label kept from an earlier wrong answer.
            activity.extraTextView = (TextView) vDialogLayout.findViewById(R.id.closefalse);
            activity.popupWindow = new PopupWindow(vDialogLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // relativeLayout only supplies the window to attach to; Gravity.CENTER with offsets
            // 0,0 puts the popup in the middle.
            activity.popupWindow.showAtLocation(activity.relativeLayout, Gravity.CENTER, 0, 0);
            // The close label's handler is built from this listener rather than directly from the
            // activity.
            activity.extraTextView.setOnClickListener(new ThirdFalsePopupCloseListener(this));
        }
    }
}
