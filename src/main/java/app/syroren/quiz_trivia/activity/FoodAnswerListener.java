/*
 * Submit-click handler for the Food14 quiz. It takes optionGroup's checked id, stores it and its
 * RadioButton on the activity, and scores the button text against the Question's correct answer
 * using Food14's static correctCount and wrongCount. Both labels are rewritten after each answer.
 * The handler then either steps questionIndex forward and redraws through showQuestion, or bundles
 * the totals for ScoreActivity and closes the quiz. The static counters outlive a single Food14
 * instance.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class FoodAnswerListener implements View.OnClickListener {
    final Food14 quizActivity;
    final Question answerSource;

    FoodAnswerListener(Food14 activity, Question question) {
        quizActivity = activity;
        answerSource = question;
    }

    @Override
    public void onClick(View arg0) {
        // No selection yields -1, which the <= 0 check turns into a prompt instead of a scored
        // answer.
        quizActivity.answered = quizActivity.optionGroup.getCheckedRadioButtonId();
        quizActivity.checkedOption = (RadioButton) quizActivity.findViewById(quizActivity.answered);

        if (quizActivity.answered <= 0)
            Toast.makeText(quizActivity.getApplicationContext(), "Please Selct Any one Option...", Toast.LENGTH_SHORT).show();
        else {
            // The comparison is an exact equals on the option's text, so any difference in case or
            // spacing counts as wrong.
            if (quizActivity.checkedOption.getText().equals(answerSource.getCorrectAnswer())) {
                // correctCount is incremented before concatenation: a count of 0 shows "Right : 1"
                // after the first correct answer.
                quizActivity.rightAnswerView.setText("Right : " + ++Food14.correctCount);
                quizActivity.wrongAnswerView.setText("Wrong : " + Food14.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Right...", Toast.LENGTH_SHORT).show();
            } else {
                quizActivity.rightAnswerView.setText("Right : " + Food14.correctCount);
                quizActivity.wrongAnswerView.setText("Wrong : " + ++Food14.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
            }

            // With 3 questions, index 0 or 1 moves on, and index 2 leads to the score screen. An
            // empty list also leads there.
            if ((quizActivity.questions.size() - 1) > quizActivity.questionIndex) {
                quizActivity.questionIndex++;
                // Clearing the group prevents the previous answer from carrying over to the new
                // question.
                quizActivity.optionGroup.clearCheck();
                quizActivity.showQuestion(quizActivity.questionIndex);
            } else {
                // The score screen gets both counts as ints "right" and "wrong" in a Bundle under
                // the "Score" extra.
                Intent scoreIntent = new Intent(quizActivity.getApplicationContext(), ScoreActivity.class);
                Bundle scoreBundle = new Bundle();
                scoreBundle.putInt("right", Food14.correctCount);
                scoreBundle.putInt("wrong", Food14.wrongCount);
                scoreIntent.putExtra("Score", scoreBundle);
                quizActivity.startActivity(scoreIntent);
                Toast.makeText(quizActivity.getApplicationContext(), "Finish Quiz...", Toast.LENGTH_SHORT).show();
                // Closing Food14 after launching the score screen keeps Back from reopening the
                // finished quiz.
                quizActivity.finish();
            }
        }
    }
}
