/*
 * Replaces the current question with the next list item; the button disables itself so the skip is
 * used once.
 */
package app.syroren.quiz_trivia.kbc_app.Level2;

import android.view.View;

class SkipClickListener implements View.OnClickListener {
  final level2QuzActivity activity;

  SkipClickListener(level2QuzActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    v.setEnabled(false);
    activity.skipped = true;
    activity.loadQuestionAfterSkip();
  }
}
