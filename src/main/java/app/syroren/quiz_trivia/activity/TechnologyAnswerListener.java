/*
 * Judges one confirm press on a Technology2 quiz screen against the question this listener was
 * built with. It reads the checked radio button, compares its text with the correct answer and
 * increments the matching static counter on Technology2. It then refreshes both score labels and
 * either shows the next question or opens ScoreActivity with the totals and finishes the quiz. It
 * keeps no score itself, and all quiz state is read from and written to the activity's fields.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class TechnologyAnswerListener implements View.OnClickListener {
    /**
     * The question this click is judged against; fixed at construction.
     */
    final Question question;
    final Technology2 quizActivity;


    TechnologyAnswerListener(Technology2 quizActivity, Question question) {
        this.quizActivity = quizActivity;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        // getCheckedRadioButtonId returns -1 when nothing is selected; the id and the matching
        // button are stored on the activity before the check below.
        quizActivity.checkedId = quizActivity.optionGroup.getCheckedRadioButtonId();
        quizActivity.selectedOption = (RadioButton) quizActivity.findViewById(quizActivity.checkedId);
        // A checked button has a positive id, so this test guards every use of selectedOption;
        // with nothing checked only the prompt appears and the quiz does not advance.
        if (quizActivity.checkedId > 0) {
            // The button's text must equal the correct answer exactly, spaces included.
            if (quizActivity.selectedOption.getText().equals(this.question.getCorrectAnswer())) {
                Technology2.rightCount = Technology2.rightCount + 1;
                quizActivity.rightAnswerView.setText("Right : " + Technology2.rightCount);
                quizActivity.wrongAnswerView.setText("Wrong : " + Technology2.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Right...",
                        Toast.LENGTH_SHORT).show();
                // Advances while a later question exists. With 10 questions, currentIndex 8 moves
                // to 9, but at 9 the test 9 > 9 fails and the score screen opens.
                if (quizActivity.questions.size() - 1 > quizActivity.currentIndex) {
                    quizActivity.currentIndex = quizActivity.currentIndex + 1;
                    // Clearing before the next question is shown keeps the old selection from
                    // being submitted again with the new question.
                    quizActivity.optionGroup.clearCheck();
                    quizActivity.showQuestion(quizActivity.currentIndex);
                } else {
                    Intent intent = new Intent(quizActivity.getApplicationContext(), ScoreActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("right", Technology2.rightCount);
                    bundle.putInt("wrong", Technology2.wrongCount);
                    // The counts travel as a nested Bundle under the extra key "Score", with keys
                    // "right" and "wrong".
                    intent.putExtra("Score", bundle);
                    quizActivity.startActivity(intent);
                    Toast.makeText(quizActivity.getApplicationContext(), "Finish Quiz...",
                            Toast.LENGTH_SHORT).show();
                    // Finishing after starting the score screen removes this quiz from the back
                    // stack.
                    quizActivity.finish();
                }
            } else {
                // Mirrors the right-answer branch; only the counter that grows and the toast text
                // differ.
                Technology2.wrongCount = Technology2.wrongCount + 1;
                quizActivity.rightAnswerView.setText("Right : " + Technology2.rightCount);
                quizActivity.wrongAnswerView.setText("Wrong : " + Technology2.wrongCount);
                Toast.makeText(quizActivity.getApplicationContext(), "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
                if (quizActivity.questions.size() - 1 > quizActivity.currentIndex) {
                    quizActivity.currentIndex = quizActivity.currentIndex + 1;
                    quizActivity.optionGroup.clearCheck();
                    quizActivity.showQuestion(quizActivity.currentIndex);
                } else {
                    Intent intent = new Intent(quizActivity.getApplicationContext(), ScoreActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("right", Technology2.rightCount);
                    bundle.putInt("wrong", Technology2.wrongCount);
                    intent.putExtra("Score", bundle);
                    quizActivity.startActivity(intent);
                    Toast.makeText(quizActivity.getApplicationContext(), "Finish Quiz...",
                            Toast.LENGTH_SHORT).show();
                    quizActivity.finish();
                }

            }
        } else {
            Toast.makeText(quizActivity.getApplicationContext(), "Please Selct Any one Option...",
                    Toast.LENGTH_SHORT).show();
        }
    }

}
