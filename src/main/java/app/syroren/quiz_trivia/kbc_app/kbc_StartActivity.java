/*
 * Shows the game menu with a banner ad and the stored high score, and starts the games chosen by
 * its buttons through click listeners in this package. A new score reaches this screen in two
 * ways: as the RESULT_OK result of a quiz started by startQuizActivity, or as the SCORE extra when
 * the screen is started again. Either score is saved only if it beats the stored value. Pressing
 * back returns to StartActivity and shows, or reloads, the application's interstitial ad.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.activity.StartActivity;
import app.syroren.quiz_trivia.application.MainApplication;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class kbc_StartActivity extends AppCompatActivity {
    private TextView highScoreTextView;
    LinearLayout scratchLayout;

    private Button levelButton1;
    private Button levelButton2;
    private Button levelButton3;
    private Button levelButton4;
    private Button levelButton5;
    private Button levelButton6;
    private Button hindiLevelButton1;
    private Button hindiLevelButton2;
    private Button hindiLevelButton3;
    private Button hindiLevelButton4;
    private Button hindiLevelButton5;
    private Button hindiLevelButton6;
    private AdView bannerAdView;
    /**
     * In-memory copy of the stored high score; every comparison uses this field, so it must be
     * loaded before any check.
     */
    private int highScore;

    /**
     * Updates the field, the label and SharedPreferences together so all three stay equal; apply()
     * writes in the background and does not block the UI thread.
     */
    private void saveHighScore(int highScore_) {
        highScore = highScore_;
        highScoreTextView.setText("Highscore: " + highScore);

        SharedPreferences prefs = getSharedPreferences("sharedPrefs",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("keyHighscore", highScore);
        editor.apply();
    }

    private void loadHighScore() {
        SharedPreferences prefs = getSharedPreferences("sharedPrefs",
                MODE_PRIVATE);
        // Defaults to 0 when no score has ever been saved, so any positive score beats it.
        highScore = prefs.getInt("keyHighscore", 0);
        highScoreTextView.setText("Highscore: " + highScore);
    }

    /**
     * Request code 1 is the one onActivityResult checks. This screen stays beneath the quiz, so a
     * won game's result reaches it.
     */
    final void startQuizActivity() {
        Intent QuestionIntent = new Intent(kbc_StartActivity.this, kbc_QuizActivitry.class);
        startActivityForResult(QuestionIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK carries a score, so a quiz left with back is ignored.
        // Example: with 40 stored, a returned 55 saves 55, while a returned 40 saves nothing,
        // since the check is strictly greater.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // data is non-null on this path, because finishWithWinResult always passes an
                // intent with extraScore.
                int score = data.getIntExtra("extraScore", 0);
                if (score > highScore) {
                    saveHighScore(score);
                }
            }
        }
    }

    /**
     * super.onBackPressed() already finishes this screen; starting StartActivity and calling
     * finishAffinity then clear the kbc screens from the task before the interstitial is handled.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this.getApplicationContext(),
                StartActivity.class);
        startActivity(intent);
        finishAffinity();
        finish();
        // The adFailed flag on MainApplication decides between retrying the load and showing the
        // interstitial.
        if (MainApplication.getInstance().adFailed) {
            MainApplication.getInstance().loadInterstitialAd();
        } else {
            MainApplication.getInstance().showInterstitialAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kbc__start);
        // full screen
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);

        AudienceNetworkAds.initialize(this);

        AdSettings.addTestDevice("HASHED ID");
        // The banner is built in code and added to the fb_banner container, then loaded; onDestroy
        // destroys it.
        bannerAdView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.fb_banner);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();
        // The label must be found before loadHighScore writes to it, and loadHighScore must run
        // before the SCORE check, which compares against highScore.
        highScoreTextView = findViewById(R.id.text_view_highscore);
        loadHighScore();
        // A game lost on a wrong answer starts this screen again with its score under "SCORE".
        if (getIntent().getIntExtra("SCORE", 0) > highScore) {
            saveHighScore(getIntent().getIntExtra("SCORE", 0));
        }
        AudienceNetworkAds.initialize(this);

        Button startQuizButton = findViewById(R.id.button_start_quiz);
        levelButton1 = findViewById(R.id.button_level_1);
        levelButton2 = findViewById(R.id.button_level_2);
        levelButton3 = findViewById(R.id.button_level_3);
        levelButton4 = findViewById(R.id.button_level_4);
        levelButton5 = findViewById(R.id.button_level_5);
        levelButton6 = findViewById(R.id.button_level_6);
        startQuizButton.setOnClickListener(new StartScreenClickListener2(this));
        scratchLayout = findViewById(R.id.scratch);
        scratchLayout.setOnClickListener(new ScratchClickListener(this));

        levelButton1 = findViewById(R.id.button_level_1);
        levelButton1.setOnClickListener(new StartLevel1Listener(this));
        levelButton2 = findViewById(R.id.button_level_2);
        levelButton2.setOnClickListener(new StartLevel2Listener(this));
        levelButton3.setOnClickListener(new StartLevel3Listener(this));
        levelButton4.setOnClickListener(new StartLevel4Listener(this));
        levelButton5.setOnClickListener(new StartLevel5Listener(this));
        levelButton6.setOnClickListener(new StartLevel6Listener(this));

        hindiLevelButton1 = findViewById(R.id.hindi_button_level_1);
        hindiLevelButton2 = findViewById(R.id.hindi_button_level_2);
        hindiLevelButton3 = findViewById(R.id.hindi_button_level_3);
        hindiLevelButton4 = findViewById(R.id.hindi_button_level_4);
        hindiLevelButton5 = findViewById(R.id.hindi_button_level_5);
        hindiLevelButton6 = findViewById(R.id.hindi_button_level_6);
        // A view holds one click listener, so this replaces the StartScreenClickListener2 set
        // above, and StartScreenClickListener is the one that runs.
        startQuizButton.setOnClickListener(new StartScreenClickListener(this));

        hindiLevelButton1.setOnClickListener(new HindiLevel1ClickListener(this));
        hindiLevelButton2.setOnClickListener(new HindiLevel2ClickListener(this));
        hindiLevelButton3.setOnClickListener(new HindiLevel3ClickListener(this));
        hindiLevelButton4.setOnClickListener(new HindiLevel4ClickListener(this));
        hindiLevelButton5.setOnClickListener(new HindiLevel5ClickListener(this));
        hindiLevelButton6.setOnClickListener(new HindiLevel6ClickListener(this));
    }

    /**
     * Destroys the banner built in onCreate before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        bannerAdView.destroy();
        super.onDestroy();
    }

}
