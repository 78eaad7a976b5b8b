/*
 * Scores a submitted answer on the Discovery8 quiz screen. Each click reads optionGroup's checked
 * id into the activity's answered field and looks up the matching RadioButton. It compares that
 * button's text with the Question's correct answer and bumps Discovery8's static correctCount or
 * wrongCount, then refreshes both labels. Afterwards it advances questionIndex and calls
 * showQuestion, or, after the last question, opens ScoreActivity with the totals and finishes.
 * Because the counters are static, every Discovery8 instance in the process shares them.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class DiscoveryAnswerListener implements View.OnClickListener {
    final Discovery8 quizActivity;
    final Question answerSource;

    DiscoveryAnswerListener(Discovery8 activity, Question question) {
        quizActivity = activity;
        answerSource = question;
    }

    @Override
    public void onClick(View v) {
        // -1 here means no option is checked. The lookup below still runs, but checkedOption is
        // only used once the id has passed the <= 0 test.
        quizActivity.answered = quizActivity.optionGroup.getCheckedRadioButtonId();
        quizActivity.checkedOption = (RadioButton) quizActivity.findViewById(quizActivity.answered);

        if (quizActivity.answered <= 0)
            Toast.makeText(quizActivity.getApplicationContext(), "Please Selct Any one Option...", Toast.LENGTH_SHORT).show();
        else {
            // A hit needs an exact text match between the option label and getCorrectAnswer().
            if (quizActivity.checkedOption.getText().equals(answerSource.getCorrectAnswer())) {
                // The pre-increment happens inside the concatenation, so the label shows the new
                // value: a correctCount of 4 becomes "Right : 5".
                quizActivity.rightAnswerView.setText("Right : " + ++Discovery8.correctCount);
                quizActivity.wrongAnswerView.setText("Wrong : " + Discovery8.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Right...", Toast.LENGTH_SHORT).show();
            } else {
                quizActivity.rightAnswerView.setText("Right : " + Discovery8.correctCount);
                quizActivity.wrongAnswerView.setText("Wrong : " + ++Discovery8.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
            }

            // size() - 1 is the last valid index. With 5 questions, indexes 0 to 3 advance and
            // index 4 finishes; an empty list finishes immediately.
            if ((quizActivity.questions.size() - 1) > quizActivity.questionIndex) {
                quizActivity.questionIndex++;
                // The check is cleared so the next question starts with no option selected, and a
                // click without a new choice gets the prompt toast.
                quizActivity.optionGroup.clearCheck();
                quizActivity.showQuestion(quizActivity.questionIndex);
            } else {
                // Results are packed as ints "right" and "wrong" inside a Bundle stored under the
                // "Score" extra.
                Intent scoreIntent = new Intent(quizActivity.getApplicationContext(), ScoreActivity.class);
                Bundle scoreBundle = new Bundle();
                scoreBundle.putInt("right", Discovery8.correctCount);
                scoreBundle.putInt("wrong", Discovery8.wrongCount);
                scoreIntent.putExtra("Score", scoreBundle);
                quizActivity.startActivity(scoreIntent);
                Toast.makeText(quizActivity.getApplicationContext(), "Finish Quiz...", Toast.LENGTH_SHORT).show();
                // The quiz finishes only after ScoreActivity is started, so the user lands on the
                // score screen rather than the previous one.
                quizActivity.finish();
            }
        }
    }
}
