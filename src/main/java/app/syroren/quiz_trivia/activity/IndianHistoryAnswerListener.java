/*
 * Processes a submitted answer on the IndianHistory4 quiz. It stores optionGroup's checked id in
 * checkedId and the matching RadioButton in selectedOption on the activity. It compares that text
 * with the Question's correct answer, shows the result toast, bumps IndianHistory4's static
 * rightCount or wrongCount, and refreshes both labels. It then either advances questionIndex and
 * calls showQuestion, or announces the end and opens ScoreActivity with the totals before
 * finishing. In this handler the result toast comes before the counter update, and the finish
 * toast comes before the score screen is launched. The static counters are shared across
 * IndianHistory4 instances.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class IndianHistoryAnswerListener implements View.OnClickListener {
    final IndianHistory4 quizActivity;
    final Question answerSource;

    IndianHistoryAnswerListener(IndianHistory4 activity, Question question) {
        quizActivity = activity;
        answerSource = question;
    }

    @Override
    public void onClick(View v) {
        // -1 stands for nothing checked, and the <= 0 check below rejects it. selectedOption is
        // only read in the branch with a real id.
        quizActivity.checkedId = quizActivity.optionGroup.getCheckedRadioButtonId();
        quizActivity.selectedOption = (RadioButton) quizActivity.findViewById(quizActivity.checkedId);

        if (quizActivity.checkedId <= 0)
            Toast.makeText(quizActivity.getApplicationContext(), "Please Selct Any one Option...", Toast.LENGTH_SHORT).show();
        else {
            // Only an exact text match with getCorrectAnswer() counts as right.
            if (quizActivity.selectedOption.getText().equals(answerSource.getCorrectAnswer())) {
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Right...", Toast.LENGTH_SHORT).show();
                // The increment is a separate statement before the labels, so both labels show
                // current totals. For example, 2 right and 2 wrong becomes "Right : 3" and "Wrong
                // : 2".
                ++IndianHistory4.rightCount;
                quizActivity.rightLabel.setText("Right : " + IndianHistory4.rightCount);
                quizActivity.wrongLabel.setText("Wrong : " + IndianHistory4.wrongCount);
            } else {
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
                ++IndianHistory4.wrongCount;
                quizActivity.rightLabel.setText("Right : " + IndianHistory4.rightCount);
                quizActivity.wrongLabel.setText("Wrong : " + IndianHistory4.wrongCount);
            }

            // Questions remain while questionIndex is below size() - 1. With 5 questions, index 4
            // goes to the score screen, and so does an empty list.
            if ((quizActivity.questions.size() - 1) > quizActivity.questionIndex) {
                quizActivity.questionIndex++;
                // Clearing prevents the previous question's choice from being submitted for the
                // next one.
                quizActivity.optionGroup.clearCheck();
                quizActivity.showQuestion(quizActivity.questionIndex);
            } else {
                Toast.makeText(quizActivity.getApplicationContext(), "Finish Quiz...", Toast.LENGTH_SHORT).show();
                // The totals are carried as ints "right" and "wrong" in a Bundle under the "Score"
                // extra.
                Intent scoreIntent = new Intent(quizActivity.getApplicationContext(), ScoreActivity.class);
                Bundle scoreBundle = new Bundle();
                scoreBundle.putInt("right", IndianHistory4.rightCount);
                scoreBundle.putInt("wrong", IndianHistory4.wrongCount);
                scoreIntent.putExtra("Score", scoreBundle);
                quizActivity.startActivity(scoreIntent);
                // The quiz is finished after the score screen starts, so Back skips the completed
                // quiz.
                quizActivity.finish();
            }
        }
    }
}
