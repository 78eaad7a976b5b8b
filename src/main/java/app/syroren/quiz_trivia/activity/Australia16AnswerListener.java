/*
 * Handles a tap on the submit control. It reads optionGroup's checked RadioButton and updates the
 * static right and wrong tallies and their labels. It then either advances questionIndex and calls
 * showQuestion, or passes the tallies to ScoreActivity. All state lives on the Australia16
 * instance and its static counters; the listener holds only its two references.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

/**
 * Answer button for Australia16. It scores the checked option against one Question, then shows the
 * next question or opens the score screen.
 */
class Australia16AnswerListener implements View.OnClickListener {
    final Australia16 quizActivity;
    final Question answerSource;

    Australia16AnswerListener(Australia16 activity, Question question) {
        quizActivity = activity;
        answerSource = question;
    }

    @Override
    public void onClick(View v) {
        // getCheckedRadioButtonId gives -1 when nothing is checked, so findViewById returns null
        // here; the branch below never touches selectedOption in that case.
        quizActivity.selectedId = quizActivity.optionGroup.getCheckedRadioButtonId();
        quizActivity.selectedOption = (RadioButton) quizActivity.findViewById(quizActivity.selectedId);

        if (quizActivity.selectedId <= 0)
            Toast.makeText(quizActivity.getApplicationContext(), "Please Selct Any one Option...", Toast.LENGTH_SHORT).show();
        else {
            if (quizActivity.selectedOption.getText().equals(answerSource.getCorrectAnswer())) {
                // The pre-increment inside the concatenation shows the new value: with rightCount
                // 2 the label reads "Right : 3". The counters are static, so they carry over
                // between Australia16 instances.
                quizActivity.rightAnswerView.setText("Right : " + ++Australia16.rightCount);
                quizActivity.wrongAnswerView.setText("Wrong : " + Australia16.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Right...", Toast.LENGTH_SHORT).show();
            } else {
                quizActivity.rightAnswerView.setText("Right : " + Australia16.rightCount);
                quizActivity.wrongAnswerView.setText("Wrong : " + ++Australia16.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
            }

            // Example with 10 questions: at index 8, 9 > 8 and index 9 is shown; at index 9 the
            // test fails and the score screen opens. An empty list goes straight to the score
            // screen.
            if ((quizActivity.questions.size() - 1) > quizActivity.questionIndex) {
                quizActivity.questionIndex++;
                // Clearing the check first keeps the previous choice from being submitted against
                // the next question.
                quizActivity.optionGroup.clearCheck();
                quizActivity.showQuestion(quizActivity.questionIndex);
            } else {
                Intent scoreIntent = new Intent(quizActivity.getApplicationContext(), ScoreActivity.class);
                Bundle scoreBundle = new Bundle();
                scoreBundle.putInt("right", Australia16.rightCount);
                scoreBundle.putInt("wrong", Australia16.wrongCount);
                // The tallies are wrapped in a nested Bundle under "Score", so a reader unwraps it
                // before reading "right" and "wrong".
                scoreIntent.putExtra("Score", scoreBundle);
                quizActivity.startActivity(scoreIntent);
                Toast.makeText(quizActivity.getApplicationContext(), "Finish Quiz...", Toast.LENGTH_SHORT).show();
                quizActivity.finish();
            }
        }
    }
}
