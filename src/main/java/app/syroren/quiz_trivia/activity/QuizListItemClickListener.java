/*
 * Routes a tap on the quiz list to its category quiz screen, then tries to show an interstitial ad
 * through the application singleton. The tapped row's zero-based position becomes a one-based
 * category number stored on the list activity. A switch maps the numbers 1 to 17 to one activity
 * class each. After navigating, the listener checks MainApplication's adFailed flag: a failed ad
 * is reloaded for a later tap, otherwise the current ad is shown if it is ready.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.syroren.quiz_trivia.application.MainApplication;
import app.syroren.quiz_trivia.ui.click.ItemClickSupport;

class QuizListItemClickListener implements ItemClickSupport.OnItemClickListener
{
    final QuizListActivity activity;

    QuizListItemClickListener(QuizListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View view)
    {
        // RecyclerView positions start at 0, so the first row (position 0) becomes category 1 and
        // position 16 becomes category 17. The result is kept on the activity.
        this.activity.selectedPosition = (position+1);


        // Stays null for any position outside 1 to 17; then no screen starts, but the ad step
        // below still runs.
        Intent newActivityIntent = null;
        switch (this.activity.selectedPosition)
        {
            // Each case builds an explicit intent from the list activity and starts it at once.
            // The list activity is not finished, so pressing back returns to the list.
            case 1:
                newActivityIntent = new Intent(this.activity, IndianConstitution1.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 2:
                newActivityIntent = new Intent(this.activity, Technology2.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 3:
                newActivityIntent = new Intent(this.activity, Sports3.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 4:
                newActivityIntent = new Intent(this.activity, IndianHistory4.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 5:
                newActivityIntent = new Intent(this.activity, Computer5.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 6:
                newActivityIntent = new Intent(this.activity, Geography6.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 7:
                newActivityIntent = new Intent(this.activity, Physics7.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 8:
                newActivityIntent = new Intent(this.activity, Discovery8.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 9:
                newActivityIntent = new Intent(this.activity, Maths9.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 10:
                newActivityIntent = new Intent(this.activity, Chemistry10.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 11:
                newActivityIntent = new Intent(this.activity, Nature11.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 12:
                newActivityIntent = new Intent(this.activity, Music12.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 13:
                newActivityIntent = new Intent(this.activity, Movie13.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 14:
                newActivityIntent = new Intent(this.activity, Food14.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 15:
                newActivityIntent = new Intent(this.activity, Usa15.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 16:
                newActivityIntent = new Intent(this.activity, Australia16.class);
                this.activity.startActivity(newActivityIntent);
                break;
            case 17:
                newActivityIntent = new Intent(this.activity, Germany17.class);
                this.activity.startActivity(newActivityIntent);
                break;
        }
        // The ad step runs on every tap whichever case matched. After a failed load it starts a
        // fresh load instead of showing, so the ad can only appear on a later tap.
        if(MainApplication.getInstance().adFailed){
            MainApplication.getInstance().loadInterstitialAd();
        }else {
            MainApplication.getInstance().showInterstitialAd();
        }
    }
}
