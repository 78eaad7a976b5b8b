/*
 * Handles answer submission for the Geography6 quiz. It records optionGroup's checked id and the
 * matching RadioButton on the activity, then compares the button text with the Question's correct
 * answer. It bumps Geography6's static correctCount or wrongCount and redraws both labels. It
 * either moves questionIndex on and calls showQuestion, or ends the quiz by passing the totals to
 * ScoreActivity and finishing. The counters are static, so all Geography6 instances share them.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class GeographyAnswerListener implements View.OnClickListener {
    final Geography6 quizActivity;
    final Question answerSource;

    GeographyAnswerListener(Geography6 activity, Question question) {
        quizActivity = activity;
        answerSource = question;
    }

    @Override
    public void onClick(View v) {
        // getCheckedRadioButtonId returns -1 with nothing picked. The test below relies on that,
        // and checkedOption is only read after the id passes.
        quizActivity.answered = quizActivity.optionGroup.getCheckedRadioButtonId();
        quizActivity.checkedOption = (RadioButton) quizActivity.findViewById(quizActivity.answered);

        if (quizActivity.answered <= 0)
            Toast.makeText(quizActivity.getApplicationContext(), "Please Selct Any one Option...", Toast.LENGTH_SHORT).show();
        else {
            // The option text must match getCorrectAnswer() exactly to score as right.
            if (quizActivity.checkedOption.getText().equals(answerSource.getCorrectAnswer())) {
                // The count rises before the string is built, so a wrongCount of 1 and a new
                // correct answer leaves wrongCount at 1 and shows the incremented correctCount.
                quizActivity.rightAnswerView.setText("Right : " + ++Geography6.correctCount);
                quizActivity.wrongAnswerView.setText("Wrong : " + Geography6.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Right...", Toast.LENGTH_SHORT).show();
            } else {
                quizActivity.rightAnswerView.setText("Right : " + Geography6.correctCount);
                quizActivity.wrongAnswerView.setText("Wrong : " + ++Geography6.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
            }

            // The current index is compared with the last index. With 8 questions, index 7 fails
            // the test and triggers the score screen; an empty list triggers it at once.
            if ((quizActivity.questions.size() - 1) > quizActivity.questionIndex) {
                quizActivity.questionIndex++;
                // Without clearing, the old checked id would be read again on the next submit.
                quizActivity.optionGroup.clearCheck();
                quizActivity.showQuestion(quizActivity.questionIndex);
            } else {
                // The totals go out as ints "right" and "wrong" in a Bundle placed under the
                // "Score" extra.
                Intent scoreIntent = new Intent(quizActivity.getApplicationContext(), ScoreActivity.class);
                Bundle scoreBundle = new Bundle();
                scoreBundle.putInt("right", Geography6.correctCount);
                scoreBundle.putInt("wrong", Geography6.wrongCount);
                scoreIntent.putExtra("Score", scoreBundle);
                quizActivity.startActivity(scoreIntent);
                Toast.makeText(quizActivity.getApplicationContext(), "Finish Quiz...", Toast.LENGTH_SHORT).show();
                // finish() after startActivity replaces the quiz with the score screen in the back
                // stack.
                quizActivity.finish();
            }
        }
    }
}
