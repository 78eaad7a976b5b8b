/*
 * Handles the answer click on one Music12 question. It reads the checked option and scores it
 * against the question's correct answer, then updates the activity's tallies and labels. After
 * that it either moves to the next question or sends the final tally to ScoreActivity and closes
 * the quiz. All state it changes lives on the activity, and the right and wrong counts are static
 * on Music12, so every instance of that screen shares them.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class MusicAnswerListener implements View.OnClickListener
{
    final Music12 activity;
    final Question question;

    MusicAnswerListener(Music12 activity, Question question)
    {
        this.activity = activity;
        this.question = question;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.spareIndex = this.activity.optionGroup.getCheckedRadioButtonId();
        this.activity.spareOption = (RadioButton) this.activity.findViewById(activity.spareIndex);
        // getCheckedRadioButtonId returns -1 when no option is checked, so this check stops before
        // any scoring and leaves the counters unchanged.
        if ((this.activity.spareIndex) <= 0)
        {
            Toast.makeText(this.activity.getApplicationContext(), "Please Selct Any one Option...", Toast.LENGTH_SHORT).show();
            return;
        }
        // The option's displayed text is compared with equals, so the text must match the stored
        // correct answer exactly.
        if ((this.activity.spareOption.getText()).equals(this.question.getCorrectAnswer()))
        {
            Music12.rightCount++;
            this.activity.rightAnswerView.setText("Right : " + Music12.rightCount);
            this.activity.wrongAnswerView.setText("Wrong : " + Music12.wrongCount);
            Toast.makeText(this.activity.getApplicationContext(), "Your Answer Is Right...", Toast.LENGTH_SHORT).show();
        }
        else
        {
            Music12.wrongCount++;
            this.activity.rightAnswerView.setText("Right : " + Music12.rightCount);
            this.activity.wrongAnswerView.setText("Wrong : " + Music12.wrongCount);
            Toast.makeText(this.activity.getApplicationContext(), "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
        }
        // More questions remain while currentIndex is below the last index: with 10 questions,
        // index 8 moves on to 9, and at index 9 the quiz ends.
        if (((this.activity.questions.size()) - 1) > (this.activity.currentIndex))
        {
            this.activity.currentIndex++;
            // Clearing the group first means the next question starts with no option preselected.
            this.activity.optionGroup.clearCheck();
            this.activity.showQuestion(this.activity.currentIndex);
        }
        else
        {
            Intent scoreActivityIntent = new Intent(this.activity.getApplicationContext(), ScoreActivity.class);
            Bundle scoreBundle = new Bundle();
            // ScoreActivity receives the tallies as a Bundle under the extra "Score", with the
            // keys "right" and "wrong".
            scoreBundle.putInt("right", Music12.rightCount);
            scoreBundle.putInt("wrong", Music12.wrongCount);
            scoreActivityIntent.putExtra("Score", scoreBundle);
            this.activity.startActivity(scoreActivityIntent);
            Toast.makeText(this.activity.getApplicationContext(), "Finish Quiz...", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        }
    }
}
