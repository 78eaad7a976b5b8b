/*
 * Handles the confirm button of the Sports3 quiz. It reads the checked radio option and scores it
 * against the current question. It then updates the shared right and wrong tallies and their
 * labels. Next it either shows the following question or, after the last one, opens ScoreActivity
 * with the totals and finishes the quiz.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class AnswerClickListener implements View.OnClickListener {
    final Question question;
    final Sports3 quizActivity;

    AnswerClickListener(Sports3 sports3, Question question) {
        this.quizActivity = sports3;
        this.question = question;
    }

    @Override
    public void onClick(View view) {
        this.quizActivity.checkedId = this.quizActivity.optionGroup.getCheckedRadioButtonId();
        this.quizActivity.selectedOption = (RadioButton) this.quizActivity.findViewById(this.quizActivity.checkedId);
        // getCheckedRadioButtonId returns -1 when nothing is checked, so an empty selection skips
        // scoring and advancing and falls through to the reminder toast at the end.
        if (this.quizActivity.checkedId > 0) {
            if (this.quizActivity.selectedOption.getText().equals(this.question.getCorrectAnswer())) {
                // The tallies are static fields on Sports3, so every instance of that activity
                // shares them.
                Sports3.rightCount = Sports3.rightCount + 1;
                this.quizActivity.rightAnswerView.setText("Right : " + Sports3.rightCount);
                this.quizActivity.wrongAnswerView.setText("Wrong : " + Sports3.wrongCount);
                Toast.makeText(this.quizActivity.getApplicationContext(), "Your Answer Is Right...", Toast.LENGTH_SHORT).show();
            } else {
                Sports3.wrongCount = Sports3.wrongCount + 1;
                this.quizActivity.rightAnswerView.setText("Right : " + Sports3.rightCount);
                this.quizActivity.wrongAnswerView.setText("Wrong : " + Sports3.wrongCount);
                Toast.makeText(this.quizActivity.getApplicationContext(), "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
            }
            // The quiz advances only while a later question exists. With 20 questions, index 18
            // moves to 19, and at index 19 the quiz ends.
            if (this.quizActivity.questions.size() - 1 > this.quizActivity.currentIndex) {
                this.quizActivity.currentIndex++;
                // Clearing the check keeps the previous choice from carrying over to the new
                // question.
                this.quizActivity.optionGroup.clearCheck();
                this.quizActivity.showQuestion(this.quizActivity.currentIndex);
                return;
            }
            // The totals travel in a Bundle stored under the extra key Score, holding the ints
            // right and wrong.
            Intent intent = new Intent(this.quizActivity.getApplicationContext(), ScoreActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("right", Sports3.rightCount);
            bundle.putInt("wrong", Sports3.wrongCount);
            intent.putExtra("Score", bundle);
            this.quizActivity.startActivity(intent);
            Toast.makeText(this.quizActivity.getApplicationContext(), "Finish Quiz...", Toast.LENGTH_SHORT).show();
            // Finishing removes the quiz activity, so pressing Back on the score screen does not
            // return to it.
            this.quizActivity.finish();
            return;
        }
        Toast.makeText(this.quizActivity.getApplicationContext(), "Please Selct Any one Option...", Toast.LENGTH_SHORT).show();
    }
}
