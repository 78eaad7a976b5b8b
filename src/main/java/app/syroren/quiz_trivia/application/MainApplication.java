/*
 * Holds process-wide state: a lazily created QuizDatabase, a static reference to the application,
 * and one interstitial ad with its adFailed flag. onCreate creates the database, stores the
 * instance and initializes Audience Network only outside its own ad process. It then starts the
 * first ad load.
 */
package app.syroren.quiz_trivia.application;

import android.app.Application;
import android.content.Context;

import app.syroren.quiz_trivia.database.QuizDatabase;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

public class MainApplication extends Application {
    public static QuizDatabase sharedHelper;
    private static MainApplication instance;

    public InterstitialAd interstitialAd;
    public boolean adFailed = false;
    public static QuizDatabase getSharedHelper(Context context)
    {
        // The first caller's context builds the database, and later calls return that same object
        // whatever context they pass.
        if(MainApplication.sharedHelper!=null)
            return MainApplication.sharedHelper;
        else
        {
            MainApplication.sharedHelper = new QuizDatabase(context);
            return MainApplication.sharedHelper;
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MainApplication getInstance() {
        return MainApplication.instance;
    }

    public void loadInterstitialAd() {
        // Each call replaces the previous ad object with a new one.
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        interstitialAd.loadAd();
        // Set the adListener
        interstitialAd.setAdListener(new InterstitialStateListener(this));
    }

    public void showInterstitialAd(){
        if(interstitialAd!=null && interstitialAd.isAdLoaded()){
            // A loaded ad can still be invalidated; in that case it is reloaded and nothing is
            // shown on this call.
            if(interstitialAd.isAdInvalidated()){
                interstitialAd.loadAd();
            }else {
                interstitialAd.show();
            }
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        MainApplication.getSharedHelper(this);
        MainApplication.instance = this;


        if (!AudienceNetworkAds.isInAdsProcess(this)) {
            AudienceNetworkAds.initialize(this);
        }

        loadInterstitialAd();
    }

}
