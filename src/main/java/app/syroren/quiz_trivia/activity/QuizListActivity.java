/*
 * Shows the menu of quizzes as a vertical RecyclerView that QuizListAdapter fills from parallel
 * name and icon arrays. Taps go to QuizListItemClickListener, and an Audience Network banner sits
 * in the fb_banner container. Back returns to StartActivity and lets the application object either
 * load or show an interstitial ad.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.application.MainApplication;

import app.syroren.quiz_trivia.ui.click.ItemClickSupport;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class QuizListActivity extends AppCompatActivity {

    //Required variables
    RecyclerView quizListView;
    int selectedPosition;
    /**
     * Paired by position with quizIcons, so both arrays hold seventeen entries in the same order;
     * position 6, for example, is "Physics Quiz" with img_quiz5. A new quiz needs an entry in both
     * arrays at the same place.
     */
    String[] quizNames = {"Indian Constitution GK", "Technology Quiz", "Sports Quiz", "Indian History Quiz", "Computer Quiz", "Geography Quiz",
            "Physics Quiz", "Discovery-Innovation Quiz", "Maths Master Quiz", "Chemistry Quiz", "Nature Lover Quiz", "Special Music Quiz",
            "Movie related Quiz", "Food-Foodie Quiz", "United States Quiz", "Australia Quiz", "Germany Quiz"};

    int quizIcons[] = {R.drawable.gk1, R.drawable.img_quiz1, R.drawable.img_quiz2, R.drawable.gk3,
            R.drawable.img16, R.drawable.img_quiz4, R.drawable.img_quiz5, R.drawable.img_quiz6, R.drawable.img_quiz7, R.drawable.img3,
            R.drawable.img_quiz9, R.drawable.img_quiz10, R.drawable.img_quiz11, R.drawable.gk12, R.drawable.img_quiz13,
            R.drawable.img_quiz14, R.drawable.img_quiz15};

    private AdView bannerAd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), StartActivity.class));
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so earlier screens do not stay behind StartActivity.
        finishAffinity();
        finish();
        // The application's adFailed flag picks the branch: when it is set, a new interstitial is
        // requested instead of one being shown.
        if (MainApplication.getInstance().adFailed) {
            MainApplication.getInstance().loadInterstitialAd();
        } else {
            MainApplication.getInstance().showInterstitialAd();
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_list);

        quizListView = (RecyclerView) findViewById(R.id.quizlist);

        AudienceNetworkAds.initialize(this);

        //Add code for adding banner ad
        AdSettings.addTestDevice("HASHED ID");
        // The banner is created for this activity, placed in fb_banner and only then told to load.
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.fb_banner);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        //Set various elements
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        QuizListAdapter quizListAdapter = new QuizListAdapter(this, quizNames, quizIcons);

        //Adapting the elements
        quizListView.setLayoutManager(layoutManager);
        quizListView.setAdapter(quizListAdapter);

        //Set listener to list item
        ItemClickSupport.get(quizListView)
                .setOnItemClickListener(new QuizListItemClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // bannerAd is only assigned in onCreate, so the check skips destroy when that assignment
        // never happened.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
