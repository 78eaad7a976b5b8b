/*
 * Handles the answer button on the Maths9 quiz. It records optionGroup's checked id and
 * RadioButton on the activity and matches the button's text against the Question's correct answer.
 * It then bumps Maths9's static rightCount or wrongCount and rewrites rightLabel and wrongLabel.
 * If questions remain, it advances questionIndex and calls showQuestion; after the last one it
 * passes the totals to ScoreActivity and finishes. Every Maths9 instance sees the same static
 * counts.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class MathsAnswerListener implements View.OnClickListener {
    final Maths9 quizActivity;
    final Question answerSource;

    MathsAnswerListener(Maths9 activity, Question question) {
        quizActivity = activity;
        answerSource = question;
    }

    @Override
    public void onClick(View v) {
        // getCheckedRadioButtonId gives -1 when no option is chosen, which leads to the prompt
        // toast below.
        quizActivity.checkedId = quizActivity.optionGroup.getCheckedRadioButtonId();
        quizActivity.selectedOption = (RadioButton) quizActivity.findViewById(quizActivity.checkedId);

        if (quizActivity.checkedId <= 0)
            Toast.makeText(quizActivity.getApplicationContext(), "Please Selct Any one Option...", Toast.LENGTH_SHORT).show();
        else {
            // The label must equal getCorrectAnswer() exactly, so a number written differently in
            // the option text scores as wrong.
            if (quizActivity.selectedOption.getText().equals(answerSource.getCorrectAnswer())) {
                // The count is pre-incremented inside the string, so 0 becomes "Right : 1" on the
                // first correct answer.
                quizActivity.rightLabel.setText("Right : " + ++Maths9.rightCount);
                quizActivity.wrongLabel.setText("Wrong : " + Maths9.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Right...", Toast.LENGTH_SHORT).show();
            } else {
                quizActivity.rightLabel.setText("Right : " + Maths9.rightCount);
                quizActivity.wrongLabel.setText("Wrong : " + ++Maths9.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
            }

            // With 12 questions, indexes 0 to 10 advance and index 11 ends the quiz; an empty list
            // ends it at once.
            if ((quizActivity.questions.size() - 1) > quizActivity.questionIndex) {
                quizActivity.questionIndex++;
                // The check is cleared so the new question starts unanswered.
                quizActivity.optionGroup.clearCheck();
                quizActivity.showQuestion(quizActivity.questionIndex);
            } else {
                // ScoreActivity is handed both totals as ints "right" and "wrong" in a Bundle
                // under the "Score" extra.
                Intent scoreIntent = new Intent(quizActivity.getApplicationContext(), ScoreActivity.class);
                Bundle scoreBundle = new Bundle();
                scoreBundle.putInt("right", Maths9.rightCount);
                scoreBundle.putInt("wrong", Maths9.wrongCount);
                scoreIntent.putExtra("Score", scoreBundle);
                quizActivity.startActivity(scoreIntent);
                Toast.makeText(quizActivity.getApplicationContext(), "Finish Quiz...", Toast.LENGTH_SHORT).show();
                // Finishing after the launch leaves the score screen on top with the quiz removed.
                quizActivity.finish();
            }
        }
    }
}
