/*
 * Scores an answer on the IndianConstitution1 quiz. A click stores optionGroup's checked id in the
 * activity's savedIndex and the matching RadioButton in selectedOption. It compares that button's
 * text with the Question's correct answer and updates IndianConstitution1's static rightCount or
 * wrongCount on rightLabel and wrongLabel. It then either advances questionIndex and calls
 * showQuestion, or opens ScoreActivity with both totals and finishes. Despite its name, savedIndex
 * holds a view id, not a question index. The static counters are shared by every
 * IndianConstitution1 instance.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class IndianConstitutionAnswerListener implements View.OnClickListener {
    final IndianConstitution1 quizActivity;
    final Question answerSource;

    IndianConstitutionAnswerListener(IndianConstitution1 activity, Question question) {
        quizActivity = activity;
        answerSource = question;
    }

    @Override
    public void onClick(View v) {
        // No checked option gives -1. selectedOption is only dereferenced after the <= 0 test
        // confirms a real id.
        quizActivity.savedIndex = quizActivity.optionGroup.getCheckedRadioButtonId();
        quizActivity.selectedOption = (RadioButton) quizActivity.findViewById(quizActivity.savedIndex);

        if (quizActivity.savedIndex <= 0)
            Toast.makeText(quizActivity, "Please Selct Any one Option...", Toast.LENGTH_SHORT).show();
        else {
            // The option text must equal getCorrectAnswer() exactly to score as right.
            if (quizActivity.selectedOption.getText().equals(answerSource.getCorrectAnswer())) {
                // The pre-increment shows the new value immediately: a rightCount of 6 renders
                // "Right : 7".
                quizActivity.rightLabel.setText("Right : " + ++IndianConstitution1.rightCount);
                quizActivity.wrongLabel.setText("Wrong : " + IndianConstitution1.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Right...", Toast.LENGTH_SHORT).show();
            } else {
                quizActivity.rightLabel.setText("Right : " + IndianConstitution1.rightCount);
                quizActivity.wrongLabel.setText("Wrong : " + ++IndianConstitution1.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
            }

            // With 4 questions, index 2 moves to 3, and index 3 ends the quiz. An empty list ends
            // it straight away.
            if ((quizActivity.questions.size() - 1) > quizActivity.questionIndex) {
                quizActivity.questionIndex++;
                // The cleared group makes the next submit without a fresh choice show the prompt
                // rather than reuse the old answer.
                quizActivity.optionGroup.clearCheck();
                quizActivity.showQuestion(quizActivity.questionIndex);
            } else {
                // Totals are sent as ints "right" and "wrong" inside a Bundle under the "Score"
                // extra.
                Intent scoreIntent = new Intent(quizActivity.getApplicationContext(), ScoreActivity.class);
                Bundle scoreBundle = new Bundle();
                scoreBundle.putInt("right", IndianConstitution1.rightCount);
                scoreBundle.putInt("wrong", IndianConstitution1.wrongCount);
                scoreIntent.putExtra("Score", scoreBundle);
                quizActivity.startActivity(scoreIntent);
                Toast.makeText(quizActivity.getApplicationContext(), "Finish Quiz...", Toast.LENGTH_SHORT).show();
                // finish() after startActivity replaces this quiz with the score screen.
                quizActivity.finish();
            }
        }
    }
}
