/*
 * Scores a submitted answer on the Nature11 quiz. It compares the checked option's text with the
 * question's correct answer and bumps the static right or wrong counter on Nature11. It then
 * refreshes both labels and either advances to the next question or opens ScoreActivity with the
 * totals and finishes the quiz. Every field it reads or writes belongs to the activity, so the
 * activity must have its option group, labels and question list set up before the first click.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class NatureAnswerListener implements View.OnClickListener  {
    final Nature11 activity;
    final Question question;

    NatureAnswerListener(Nature11 activity, Question question) {
        this.activity = activity;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        this.activity.spareIndex = this.activity.optionGroup.getCheckedRadioButtonId();
        this.activity.spareOption = (RadioButton) this.activity.findViewById(activity.spareIndex);
        // No checked option gives an id of -1, so the user is prompted and nothing is counted.
        if((this.activity.spareIndex)<=0){
            Toast.makeText(this.activity.getApplicationContext(), "Please Selct Any one Option...", Toast.LENGTH_SHORT).show();
            return;
        }
        // The equals test is exact, so any difference in spelling or spacing from the stored
        // answer counts as wrong.
        CharSequence comparedText=this.activity.spareOption.getText();
        if(comparedText.equals(this.question.getCorrectAnswer())){
            Nature11.rightCount++;
            this.activity.rightAnswerView.setText("Right : "+Nature11.rightCount);
            this.activity.wrongAnswerView.setText("Wrong : "+Nature11.wrongCount);
            Toast.makeText(this.activity.getApplicationContext(), "Your Answer Is Right...", Toast.LENGTH_SHORT).show();
        }else {
            Nature11.wrongCount++;
            this.activity.rightAnswerView.setText("Right : "+Nature11.rightCount);
            this.activity.wrongAnswerView.setText("Wrong : "+Nature11.wrongCount);
            Toast.makeText(this.activity.getApplicationContext(), "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
        }
        // With 5 questions the last index is 4: at currentIndex 3 the quiz advances to 4, and at 4
        // the score screen opens.
        if ((this.activity.questions.size() - 1) > this.activity.currentIndex) {
            this.activity.currentIndex++;
            this.activity.optionGroup.clearCheck();
            this.activity.showQuestion(this.activity.currentIndex);
        } else {
            Intent intent = new Intent(this.activity.getApplicationContext(), ScoreActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("right", Nature11.rightCount);
            bundle.putInt("wrong", Nature11.wrongCount);
            // The totals go as a nested Bundle under "Score" with the keys "right" and "wrong".
            intent.putExtra("Score", bundle);
            this.activity.startActivity(intent);
            Toast.makeText(this.activity.getApplicationContext(),"Finish Quiz...", Toast.LENGTH_SHORT).show();
            // Finishing removes the quiz from the back stack, so going back from the score screen
            // does not return to it.
            this.activity.finish();
        }
    }
}
