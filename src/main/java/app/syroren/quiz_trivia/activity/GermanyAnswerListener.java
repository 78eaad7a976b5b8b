/*
 * Evaluates the chosen answer on the Germany17 quiz screen. It reads optionGroup's checked id and
 * RadioButton into the activity, then checks the button text against the Question's correct
 * answer. It updates Germany17's static correctCount or wrongCount and redraws both labels. When
 * more questions remain it advances questionIndex and calls showQuestion; otherwise it sends the
 * totals to ScoreActivity and finishes the quiz. The counts are increments of static fields, so
 * they are shared by every Germany17 instance.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class GermanyAnswerListener implements View.OnClickListener {
    final Germany17 quizActivity;
    final Question answerSource;

    GermanyAnswerListener(Germany17 activity, Question question) {
        quizActivity = activity;
        answerSource = question;
    }

    @Override
    public void onClick(View arg0) {

        // -1 means no option is checked, and the <= 0 branch handles that. The lookup on the next
        // statement runs regardless, but its result is only used in the else branch.
        quizActivity.answered = quizActivity.optionGroup
                .getCheckedRadioButtonId();
        quizActivity.checkedOption = (RadioButton) quizActivity
                .findViewById(quizActivity.answered);
        if (quizActivity.answered <= 0)

        {
            // This prompt uses the activity itself as the Toast context, while the other toasts
            // here use the application context.
            Toast.makeText(quizActivity, "Please Selct Any one Option...",
                    Toast.LENGTH_SHORT).show();
        } else {
            // The comparison is exact text equality between the selected label and
            // getCorrectAnswer().
            if (quizActivity.checkedOption.getText().equals(
                    answerSource.getCorrectAnswer())) {
                // The counter is bumped as its own statement before the labels are set, so both
                // labels show the updated totals. For example, 3 right and 1 wrong becomes "Right
                // : 4" and "Wrong : 1".
                Germany17.correctCount++;
                quizActivity.rightAnswerView.setText("Right : "
                        + Germany17.correctCount);
                quizActivity.wrongAnswerView.setText("Wrong : "
                        + Germany17.wrongCount);

                Toast.makeText(quizActivity.getApplicationContext(),
                        "Your Answer Is Right...", Toast.LENGTH_SHORT).show();

            } else {
                // On a wrong answer only wrongCount moves; correctCount is redisplayed unchanged.
                Germany17.wrongCount++;
                quizActivity.rightAnswerView.setText("Right : "
                        + Germany17.correctCount);
                quizActivity.wrongAnswerView.setText("Wrong : "
                        + Germany17.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(),
                        "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
            }
            // Questions remain while questionIndex is below size() - 1. With 6 questions, index 5
            // ends the quiz, and so does an empty list.
            if ((quizActivity.questions.size() - 1) > quizActivity.questionIndex) {
                quizActivity.questionIndex++;
                // The selection is cleared so the next question needs a new choice before it can
                // be scored.
                quizActivity.optionGroup.clearCheck();
                quizActivity.showQuestion(quizActivity.questionIndex);

            }

            else {
                // The counts are passed to ScoreActivity as ints "right" and "wrong" in a Bundle
                // under the "Score" extra.
                Intent intent1 = new Intent(
                        quizActivity.getApplicationContext(), ScoreActivity.class);
                Bundle b1 = new Bundle();
                b1.putInt("right", Germany17.correctCount);
                b1.putInt("wrong", Germany17.wrongCount);
                intent1.putExtra("Score", b1);

                quizActivity.startActivity(intent1);
                Toast.makeText(quizActivity.getApplicationContext(),
                        "Finish Quiz...", Toast.LENGTH_SHORT).show();
                // Finishing Germany17 after the launch keeps Back from returning to the completed
                // quiz.
                quizActivity.finish();
            }
        }
    }
}
