/*
 * Submit handler for the Movie13 quiz. It copies optionGroup's checked id and the matching
 * RadioButton into the activity and compares the button's text with the Question's correct answer.
 * It updates Movie13's static rightCount or wrongCount on both labels. It then either moves
 * questionIndex forward and calls showQuestion, or, at the end, sends the totals to ScoreActivity
 * and finishes. The static counters are shared by all Movie13 instances.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class MovieAnswerListener implements View.OnClickListener {
    final Movie13 quizActivity;
    final Question answerSource;

    MovieAnswerListener(Movie13 activity, Question question) {
        quizActivity = activity;
        answerSource = question;
    }

    @Override
    public void onClick(View v) {
        // An id of -1 means nothing is checked. The lookup still runs, but selectedOption is used
        // only after the id passes the test.
        quizActivity.checkedId = quizActivity.optionGroup.getCheckedRadioButtonId();
        quizActivity.selectedOption = (RadioButton) quizActivity.findViewById(quizActivity.checkedId);

        if (quizActivity.checkedId <= 0)
            Toast.makeText(quizActivity.getApplicationContext(), "Please Selct Any one Option...", Toast.LENGTH_SHORT).show();
        else {
            // An exact equals on the option text decides right or wrong.
            if (quizActivity.selectedOption.getText().equals(answerSource.getCorrectAnswer())) {
                // The new count is shown at once because the increment happens before
                // concatenation: 5 becomes "Right : 6".
                quizActivity.rightLabel.setText("Right : " + ++Movie13.rightCount);
                quizActivity.wrongLabel.setText("Wrong : " + Movie13.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Right...", Toast.LENGTH_SHORT).show();
            } else {
                quizActivity.rightLabel.setText("Right : " + Movie13.rightCount);
                quizActivity.wrongLabel.setText("Wrong : " + ++Movie13.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
            }

            // With 7 questions, index 6 fails the test and opens the score screen; an empty list
            // opens it immediately.
            if ((quizActivity.questions.size() - 1) > quizActivity.questionIndex) {
                quizActivity.questionIndex++;
                // Clearing the check makes the next click wait for a new selection.
                quizActivity.optionGroup.clearCheck();
                quizActivity.showQuestion(quizActivity.questionIndex);
            } else {
                // The totals are packed as ints "right" and "wrong" in a Bundle under the "Score"
                // extra.
                Intent scoreIntent = new Intent(quizActivity.getApplicationContext(), ScoreActivity.class);
                Bundle scoreBundle = new Bundle();
                scoreBundle.putInt("right", Movie13.rightCount);
                scoreBundle.putInt("wrong", Movie13.wrongCount);
                scoreIntent.putExtra("Score", scoreBundle);
                quizActivity.startActivity(scoreIntent);
                Toast.makeText(quizActivity.getApplicationContext(), "Finish Quiz...", Toast.LENGTH_SHORT).show();
                // finish() after starting ScoreActivity keeps Back from reopening the finished
                // quiz.
                quizActivity.finish();
            }
        }
    }
}
