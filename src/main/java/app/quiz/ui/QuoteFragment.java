/*
 * Builds a screen of four tappable buttons and a native banner ad. onCreateView picks one of the
 * time_frame arrays at random, hides three of the buttons, and posts Show*ButtonTask runnables on
 * their own Handlers so each is revealed after a delay read from that array; onDestroyView cancels
 * those posts. A tap starts the shared clickAnimation, records which button was tapped in
 * clickedButton, and shows or reloads the interstitial held by MainApplication; onAnimationEnd
 * reads clickedButton to choose the QuoteCallback method. The banner is requested through
 * loadBannerAd, and AdLoadListener calls back into showBannerAd when it arrives.
 */
package app.quiz.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.application.MainApplication;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Shows three buttons that appear after delays from a randomly chosen time frame, and the
 * monuments button, which shows at once. A tap plays a shared click animation and tries an
 * interstitial. The end of that animation is reported through
 * QuoteCallback.
 */
public class QuoteFragment extends Fragment implements Animation.AnimationListener,View.OnClickListener {
    public static final String TAG = MainApplication.class.getSimpleName();
    TextView firstButton;
    TextView fourthButton;
    TextView fifthButton;
    TextView sixthButton;
    private View rootView;
    /**
     * Delays in milliseconds, as passed to postDelayed; indexes 0, 3 and 4 are read, so the chosen
     * array needs at least five entries.
     */
    public int[] timeFrames;
    /**
     * A single Animation instance is shared by all four buttons, with this fragment as its
     * listener; onAnimationEnd tells the buttons apart only through clickedButton.
     */
    Animation clickAnimation;
    /**
     * Number of the last tapped button (1, 4, 5 or 6); it is 1 before any tap.
     */
    int clickedButton = 1;
    private Context context;
    /**
     * Holds the animator from whichever Show task ran last; each task overwrites it.
     */
    private YoYo.YoYoString activeAnimator;
    /**
     * firstHandler, fourthHandler and fifthHandler carry the delayed reveal tasks, and
     * onDestroyView clears exactly those.
     */
    final Handler firstHandler = new Handler();
    final Handler secondHandler = new Handler();
    final Handler thirdHandler = new Handler();
    final Handler fourthHandler = new Handler();
    final Handler fifthHandler = new Handler();
    final Handler sixthHandler = new Handler();
    /**
     * The current native banner ad; AdLoadListener compares incoming ads against this field by
     * identity.
     */
    NativeBannerAd bannerAd;
    private NativeAdLayout adLayout;
    LinearLayout bannerView;
    QuoteCallback listener = null;
    /**
     * Called by AdLoadListener once bannerAd has loaded; context and adLayout, both set in
     * onCreateView, must already be assigned.
     */
    void showBannerAd(NativeBannerAd nativeAd){
        // Drops any earlier view registration on the ad before new views are registered at the end
        // of this method.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
         // Inflated with attachToRoot false so the layout params come from adLayout, then added
         // explicitly on the next line.
         bannerView = (LinearLayout) inflater.inflate(
                R.layout.native_banner_ad_layout, adLayout, false);
        adLayout.addView(bannerView);


        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = bannerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adLayout);
        // Clearing first leaves the options view as the container's only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = bannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = bannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = bannerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = bannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = bannerView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are made clickable; the icon is passed
        // separately to registerViewForInteraction.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                bannerView,
                nativeAdIcon,
                clickableViews);
    }


    /**
     * Inclusive at both ends: nextInt(max - min + 1) gives 0 to max - min, then min is added, so
     * for 0 and 7 this is nextInt(8), giving 0 to 7. A new Random is made on each call.
     */
    public static int randomInRange(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }

    /**
     * Must run after adLayout is set, since the listener may call showBannerAd, which adds views
     * to it.
     */
    private void loadBannerAd(){

        bannerAd = new NativeBannerAd(getActivity(), "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        // The listener keeps a reference to this fragment so it can reach bannerAd and
        // showBannerAd.
        AdLoadListener bannerListener = new AdLoadListener(QuoteFragment.this);
        bannerAd.setAdListener(bannerListener);
        bannerAd.loadAd();

    }

    public static QuoteFragment newInstance(Bundle args) {

        QuoteFragment fragment = new QuoteFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onResume() {
        super.onResume();
         // The host's title is set each time the fragment resumes, not only on creation.
         if(listener != null)listener.setTitle("GK Quiz");
    }

    @Override
    public void onDestroyView() {
        // Cancels pending reveal tasks so they do not touch the buttons of a view that is being
        // destroyed.
        firstHandler.removeCallbacksAndMessages(null);
        fourthHandler.removeCallbacksAndMessages(null);
        fifthHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }





    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View v = inflater.inflate(R.layout.fragment_list_quote_reading, container, false);
        context =getActivity();
        rootView = v;
        firstButton = (TextView) v.findViewById(R.id.btn1);
        clickAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.my_btn_animation);
        clickAnimation.setAnimationListener(this);

        firstButton.setOnClickListener(this);

        firstButton.setVisibility(View.INVISIBLE);
        int index = randomInRange(0, 7);
        // Loaded before the switch because index 7 from randomInRange(0, 7) matches no case; this
        // time_frame_1 array then stays in use, so it is picked for both 0 and 7.
        timeFrames = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_1);
        Log.i(TAG, "Index: " + index);
        switch (index){
        case 0:
        timeFrames = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_1);
        break;
        case 1:
        timeFrames = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_2);
        break;
        case 2:
        timeFrames = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_3);
        break;
        case 3:
        timeFrames = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_4);
        break;
        case 4:
        timeFrames = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_5);
        break;
        case 5:
        timeFrames = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_6);
        break;
        case 6:
        timeFrames = getActivity().getApplicationContext().getResources().getIntArray(R.array.time_frame_7);
        break;

        }
        // The first button is revealed after timeFrames[0] ms; the fourth and fifth follow after
        // timeFrames[3] and timeFrames[4].
        firstHandler.postDelayed(new QuoteFragment.ShowFirstButtonTask(), timeFrames[0]);



        fourthButton = (TextView) v.findViewById(R.id.btn4);
        fourthButton.setOnClickListener(this);
        fourthButton.setVisibility(View.INVISIBLE);
        fourthHandler.postDelayed(new QuoteFragment.ShowFourthButtonTask(), timeFrames[3]);
        fifthButton = (TextView) v.findViewById(R.id.btn5);
        fifthButton.setOnClickListener(this);
        fifthButton.setVisibility(View.INVISIBLE);
        fifthHandler.postDelayed(new QuoteFragment.ShowFifthButtonTask(), timeFrames[4]);

        // The sixth button is never hidden or posted, so it is tappable as soon as the view
        // appears.
        sixthButton = (TextView) v.findViewById(R.id.btn6);
        sixthButton.setOnClickListener(this);

        adLayout = (NativeAdLayout) v.findViewById(R.id.native_banner_ad_container);
        loadBannerAd();
        return v;
    }

    public void setListener(QuoteFragment.QuoteCallback listener) {
        this.listener = listener;
    }

    class ShowFirstButtonTask implements Runnable {
        /**
         * Plays a 700 ms BounceIn on the first button, stores the animator, then makes the button
         * visible.
         */
        public void run() {
            YoYo.AnimationComposer builder;
            builder = YoYo.with(Techniques.BounceIn);
            builder.duration(700);
            activeAnimator = builder.playOn(firstButton);
            firstButton.setVisibility(View.VISIBLE);
        }
    }
    class ShowFourthButtonTask implements Runnable {
        /**
         * Same reveal as ShowFirstButtonTask, for the fourth button.
         */
        public void run() {
            YoYo.AnimationComposer builder;
            builder = YoYo.with(Techniques.BounceIn);
            builder.duration(700);
            activeAnimator = builder.playOn(fourthButton);
            fourthButton.setVisibility(View.VISIBLE);
        }
    }
    class ShowFifthButtonTask implements Runnable {
        /**
         * Same reveal, for the fifth button.
         */
        public void run() {
            YoYo.AnimationComposer builder;
            builder = YoYo.with(Techniques.BounceIn);
            builder.duration(700);
            activeAnimator = builder.playOn(fifthButton);
            fifthButton.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A callback follows only when clickAnimation ends and a listener is set; a clickedButton
        // outside 1, 4, 5 and 6 does nothing.
        switch (clickedButton){
            case 1:
                if(animation == clickAnimation){
                    if(listener != null) {
                        listener.onFirstAnimationEnd();
                    }
                }
                break;
            case 4:
                if(animation == clickAnimation){
                    if(listener != null) {
                        listener.onFourthAnimationEnd();
                    }
                }
                break;
            case 5:
                if(animation == clickAnimation){
                    if(listener != null) {
                        listener.onFifthAnimationEnd();
                    }
                }
                break;
            case 6:
                if(animation == clickAnimation){
                    if(listener != null) {
                        listener.onFinalAnimationEnd();
                    }
                }
                break;

        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
    @Override
    public void onClick(View v) {

        switch (v.getId()){
         case R.id.btn1:

            // The animation starts before clickedButton is set; its end callback arrives after
            // this method has returned, so it sees the new value.
            firstButton.startAnimation(clickAnimation);
            clickedButton = 1;
           // adFailed chooses the path: after a failed load a fresh interstitial is requested
           // instead of shown. The other three cases repeat this choice.
           if( MainApplication.getInstance().adFailed){
               MainApplication.getInstance().loadInterstitialAd();
           }else {
               MainApplication.getInstance().showInterstitialAd();
           }

            break;
            case R.id.btn4:
                fourthButton.startAnimation(clickAnimation);
                clickedButton = 4;
                if( MainApplication.getInstance().adFailed){
                    MainApplication.getInstance().loadInterstitialAd();
                }else {
                    MainApplication.getInstance().showInterstitialAd();

                }
                 break;
            case R.id.btn5:
                fifthButton.startAnimation(clickAnimation);
                clickedButton = 5;
                if( MainApplication.getInstance().adFailed){
                    MainApplication.getInstance().loadInterstitialAd();
                }else {
                    MainApplication.getInstance().showInterstitialAd();
                }
                 break;
            case R.id.btn6:
                sixthButton.startAnimation(clickAnimation);
                clickedButton = 6;
                if( MainApplication.getInstance().adFailed){
                    MainApplication.getInstance().loadInterstitialAd();
                }else {
                    MainApplication.getInstance().showInterstitialAd();
                }
                break;
        }
    }
    /**
     * Callbacks to the host, one for each button's click-animation end. setTitle is called from
     * onResume().
     */
    public interface QuoteCallback {
        void onFirstAnimationEnd();
        void onFourthAnimationEnd();
        void onFifthAnimationEnd();
        void onFinalAnimationEnd();
        void setTitle(String title);
    }
}
