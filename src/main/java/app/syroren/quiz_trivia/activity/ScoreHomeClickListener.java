/*
 * Takes the user from the score screen back to the quiz list, then shows the shared interstitial
 * ad, or reloads it if its last load failed.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.application.MainApplication;

class ScoreHomeClickListener implements View.OnClickListener
{
    final ScoreActivity activity;

    ScoreHomeClickListener(ScoreActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent questionActivityIntent = new Intent(this.activity.getApplicationContext(), QuizListActivity.class);
        // ScoreActivity is not finished, so it stays on the back stack beneath the new list.
        this.activity.startActivity(questionActivityIntent);
        if(MainApplication.getInstance().adFailed){
            MainApplication.getInstance().loadInterstitialAd();
        }else {
            MainApplication.getInstance().showInterstitialAd();
        }
    }
}
