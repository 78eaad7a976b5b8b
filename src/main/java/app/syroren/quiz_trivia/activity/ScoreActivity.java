/*
 * Shows the right and wrong counts from the launching intent and links back home through
 * ScoreHomeClickListener. It also loads an Audience Network interstitial whose events go to
 * ScoreAdListener.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

public class ScoreActivity extends AppCompatActivity {

    //Required variables
    TextView rightScoreView, wrongScoreView, backToHomeView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default handling closes this screen; starting QuizListActivity then makes back land
        // on the quiz menu.
        startActivity(new Intent(getApplicationContext(), QuizListActivity.class));
    }

    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        rightScoreView = (TextView) findViewById(R.id.rightscore);
        wrongScoreView = (TextView) findViewById(R.id.wrongscore);

        // The intent must carry a "Score" bundle, or intentBundle is null and getInt throws; a
        // missing "right" or "wrong" key reads as 0.
        Bundle intentBundle = getIntent().getBundleExtra("Score");
        int rightScore = intentBundle.getInt("right");
        int wrongScore = intentBundle.getInt("wrong");

        // Concatenating with "" passes text, because setText with a bare int would treat the
        // number as a string resource id.
        rightScoreView.setText("" + rightScore);
        wrongScoreView.setText("" + wrongScore);

        backToHomeView = (TextView) findViewById(R.id.backtohome);
        backToHomeView.setOnClickListener(new ScoreHomeClickListener(ScoreActivity.this));

        //Code for showing facebook interstitial AdListener
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new ScoreAdListener(ScoreActivity.this));
        interstitialAd.loadAd();

    }

    @Override
    protected void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }


}
