package app.quiz.ui;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

class QuestionJumpListener implements DialogInterface.OnClickListener {
    final SingleAnswerFragment questionScreen;
    final EditText input;

    QuestionJumpListener(SingleAnswerFragment qs, EditText et) {
        questionScreen = qs;
        input = et;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        String value = input.getText().toString().trim();

        int number;
        try {
            number = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // Ignore empty or non-numeric input
            return;
        }

        // Jump to the entered 1-based question number if it is in range
        if (number > 0 && number <= questionScreen.getQuoteListCount2()) {
            // The 1-based input maps to a 0-based index: entering 3 selects index 2.
            questionScreen.selectedQuestion = number - 1;
            questionScreen.refreshViews();


            // Each button is enabled only when a question exists in its direction.
            questionScreen.nextButton.setEnabled(number < questionScreen.getQuoteListCount2());
            questionScreen.prevButton.setEnabled(number > 1);
            Log.v(questionScreen.TAG, "===selectedQuestion====" + questionScreen.selectedQuestion);
        }
    }
}
