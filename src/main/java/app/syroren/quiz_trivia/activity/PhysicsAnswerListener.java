/*
 * Processes one answer submission on the Physics7 quiz. The checked radio button is read into
 * shared fields on the activity and checked against the question's correct answer, and the result
 * goes into Physics7's static counters. The counters and labels are updated before the listener
 * decides between showing the next question and ending the quiz. At the end the totals go to
 * ScoreActivity and the quiz activity finishes itself. The counters are static, so they keep
 * counting across visits to this screen unless something resets them.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

class PhysicsAnswerListener implements View.OnClickListener
{
    final Physics7 activity;
    final Question question;

    PhysicsAnswerListener(Physics7 activity, Question question)
    {
        this.activity = activity;
        this.question = question;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.spareIndex = this.activity.optionGroup.getCheckedRadioButtonId();
        this.activity.spareOption = (RadioButton) this.activity.findViewById(activity.spareIndex);
        // An unchecked group reports -1, so a click with nothing selected only shows a prompt.
        if ((this.activity.spareIndex) <= 0)
        {
            Toast.makeText(this.activity.getApplicationContext(), "Please Selct Any one Option...", Toast.LENGTH_SHORT).show();
            return;
        }
        if ((this.activity.spareOption.getText()).equals(this.question.getCorrectAnswer()))
        {
            Physics7.rightCount++;
            // Both labels are rewritten on every answer so the pair always shows the current
            // totals.
            this.activity.rightAnswerView.setText("Right : " + Physics7.rightCount);
            this.activity.wrongAnswerView.setText("Wrong : " + Physics7.wrongCount);
            Toast.makeText(this.activity.getApplicationContext(), "Your Answer Is Right...", Toast.LENGTH_SHORT).show();
        }
        else
        {
            Physics7.wrongCount++;
            this.activity.rightAnswerView.setText("Right : " + Physics7.rightCount);
            this.activity.wrongAnswerView.setText("Wrong : " + Physics7.wrongCount);
            Toast.makeText(this.activity.getApplicationContext(), "Your Answer Is Wrong...", Toast.LENGTH_SHORT).show();
        }
        // For a list of 8 questions, indexes 0 through 6 advance and index 7 ends the quiz. An
        // empty list also goes straight to the end branch.
        if (((this.activity.questions.size()) - 1) > (this.activity.currentIndex))
        {
            this.activity.currentIndex++;
            // Clearing the checked option before showing the next question keeps the previous
            // choice from carrying over.
            this.activity.optionGroup.clearCheck();
            this.activity.showQuestion(this.activity.currentIndex);
        }
        else
        {
            Intent scoreActivityIntent = new Intent(this.activity.getApplicationContext(), ScoreActivity.class);
            Bundle scoreBundle = new Bundle();
            scoreBundle.putInt("right", Physics7.rightCount);
            scoreBundle.putInt("wrong", Physics7.wrongCount);
            // The tallies are nested in a Bundle under "Score" with the keys "right" and "wrong".
            scoreActivityIntent.putExtra("Score", scoreBundle);
            this.activity.startActivity(scoreActivityIntent);
            Toast.makeText(this.activity.getApplicationContext(), "Finish Quiz...", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        }
    }
}
