/*
 * Opens the quiz list screen from the start screen, then turns to the application's interstitial
 * ad. It starts QuizListActivity first. If MainApplication's adFailed flag is set, it asks for a
 * new interstitial to load; otherwise it asks for one to be shown.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.application.MainApplication;

class QuizListClickListener implements View.OnClickListener
{
final StartActivity activity;

    QuizListClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent quizListActivityIntent=new Intent(activity,QuizListActivity.class);
        activity.startActivity(quizListActivityIntent);

        if (MainApplication.getInstance().adFailed)
        {
            MainApplication.getInstance().loadInterstitialAd();

        }
        else {
            MainApplication.getInstance().showInterstitialAd();
        }
    }
}
