package app.syroren.quiz_trivia.kbc_app.Level5;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Set on interstitialAd by loadInterstitialAd. When the video closes, the timer paused by the
 * lifeline resumes and the lifeline in lifelineType is applied, reward or not.
 */
final class AdCallbackListener implements RewardedVideoAdListener {
    final level5QuzActivity activity;

    AdCallbackListener(level5QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        this.activity.countDownTimer.resume();
        // The shown video is spent, so isLoaded() is false: each lifeline's no-video path
        // requests the next video and applies the lifeline.
        if (this.activity.lifelineType == 1) {
            new FiftyFiftyLifelineListener(this.activity).onClick(null);
        } else if (this.activity.lifelineType == 2) {
            new AudienceSupportListener(this.activity).onClick(null);
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewarded(RewardItem reward) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
