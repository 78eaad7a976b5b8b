/*
 * Judges a confirm press on the Usa15 quiz screen against the question this listener was created
 * for. It reads the checked option from the activity's RadioGroup and compares its text with the
 * correct answer. It then increments Usa15's static right or wrong count and rewrites both labels.
 * While questions remain it moves currentIndex forward and redraws. After the last one it passes
 * both counts to ScoreActivity and finishes the activity.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class UsaAnswerListener implements View.OnClickListener {
    /**
     * Question this listener judges; fixed at construction.
     */
    final Question question;
    final Usa15 quizActivity;


    UsaAnswerListener(Usa15 quizActivity, Question question) {
        this.quizActivity = quizActivity;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        // -1 comes back when no option is checked; the lookup result is still stored, and is only
        // used inside the guard below.
        quizActivity.checkedId = quizActivity.optionGroup.getCheckedRadioButtonId();
        quizActivity.selectedOption = (RadioButton) quizActivity.findViewById(quizActivity.checkedId);
        // Only a positive id means a real selection, so an unchecked group skips scoring and shows
        // a prompt instead.
        if (quizActivity.checkedId > 0) {
            // Exact text equality decides right or wrong, so stray spaces in an option or answer
            // change the result.
            if (quizActivity.selectedOption.getText().equals(this.question.getCorrectAnswer())) {
                Usa15.rightCount = Usa15.rightCount + 1;
                quizActivity.rightAnswerView.setText("Right : " + Usa15.rightCount);
                quizActivity.wrongAnswerView.setText("Wrong : " + Usa15.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Right...",
                        Toast.LENGTH_SHORT).show();
                // Moves on only if currentIndex is below size - 1; with 15 questions, index 14 is
                // the last and leads to the score screen.
                if (quizActivity.questions.size() - 1 > quizActivity.currentIndex) {
                    quizActivity.currentIndex = quizActivity.currentIndex + 1;
                    // Unchecking first means the next question starts with no option selected.
                    quizActivity.optionGroup.clearCheck();
                    quizActivity.showQuestion(quizActivity.currentIndex);
                } else {
                    Intent intent = new Intent(quizActivity.getApplicationContext(), ScoreActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("right", Usa15.rightCount);
                    bundle.putInt("wrong", Usa15.wrongCount);
                    // Totals go to ScoreActivity in a Bundle stored under "Score", holding "right"
                    // and "wrong" ints.
                    intent.putExtra("Score", bundle);
                    quizActivity.startActivity(intent);
                    Toast.makeText(quizActivity.getApplicationContext(), "Finish Quiz...",
                            Toast.LENGTH_SHORT).show();
                    // Closes the quiz after launching the score screen so back does not return to
                    // a finished quiz.
                    quizActivity.finish();
                }
            } else {
                // Same flow as the right branch, but the wrong count grows.
                Usa15.wrongCount = Usa15.wrongCount + 1;
                quizActivity.rightAnswerView.setText("Right : " + Usa15.rightCount);
                quizActivity.wrongAnswerView.setText("Wrong : " + Usa15.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
                if (quizActivity.questions.size() - 1 > quizActivity.currentIndex) {
                    quizActivity.currentIndex = quizActivity.currentIndex + 1;
                    quizActivity.optionGroup.clearCheck();
                    quizActivity.showQuestion(quizActivity.currentIndex);
                } else {
                    Intent intent = new Intent(quizActivity.getApplicationContext(), ScoreActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("right", Usa15.rightCount);
                    bundle.putInt("wrong", Usa15.wrongCount);
                    intent.putExtra("Score", bundle);
                    quizActivity.startActivity(intent);
                    Toast.makeText(quizActivity.getApplicationContext(), "Finish Quiz...",
                            Toast.LENGTH_SHORT).show();
                    quizActivity.finish();
                }

            }
        } else {
            // Uses the activity itself as the toast context, whereas the other toasts here use the
            // application context.
            Toast.makeText(quizActivity, "Please Selct Any one Option...",
                    Toast.LENGTH_SHORT).show();
        }
    }

}
