/*
 * Uses the audience lifeline: it opens kbc_ChartActivity with the correct answer and the four
 * button texts as extras, then disables the audience button and gives it the used-lifeline
 * background so it cannot be pressed again.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.R;

class AudienceSupportListener implements View.OnClickListener {
    final kbc_QuizActivitry activity;
    AudienceSupportListener(kbc_QuizActivitry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.correctAnswer = activity.currentQuestion.getAnswer();
        String opt1 = activity.optionButton1.getText().toString();
        String opt2 = activity.optionButton2.getText().toString();
        String opt3 = activity.optionButton3.getText().toString();
        String opt4 = activity.optionButton4.getText().toString();
        // The extras carry the texts currently on the buttons, ANS_1 to ANS_4 in button order,
        // with the correct answer under MY_KEY.
        Intent it = new Intent(activity.getApplicationContext(),kbc_ChartActivity.class);
        it.putExtra("MY_KEY",activity.correctAnswer);
        it.putExtra("ANS_1",opt1);
        it.putExtra("ANS_2",opt2);
        it.putExtra("ANS_3",opt3);
        it.putExtra("ANS_4",opt4);
        activity.startActivity(it);
        activity.audienceButton.setEnabled(false);
        activity.audienceButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_used_lifeline));
    }
}
