/*
 * Skip lifeline: disables its own button so it fires once, sets the activity's skipped flag, then
 * calls skipToNextQuestion.
 */
package app.syroren.quiz_trivia.kbc_app.Level1;

import android.view.View;

class SkipListener implements View.OnClickListener {
final level1QuzActivity activity;

        SkipListener(level1QuzActivity activity) {
        this.activity = activity;
        }



@Override
public void onClick(View view) {
        view.setEnabled(false);
        activity.skipped=true;
        activity.skipToNextQuestion();

        }

        }
