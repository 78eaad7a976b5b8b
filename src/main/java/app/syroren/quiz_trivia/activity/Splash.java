/*
 * Shows a full-screen splash that plays a bundled music clip, spins the logo one full turn and,
 * after four seconds, hands control to SplashTimeoutTask.
 */
package app.syroren.quiz_trivia.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import app.syroren.quiz_trivia.R;

public class Splash extends AppCompatActivity {

    ImageView logoView;
    MediaPlayer backgroundMusic;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash);

        logoView = (ImageView) findViewById(R.id.img_splace);
        backgroundMusic = MediaPlayer.create(Splash.this, R.raw.kbc_standard_music);
        backgroundMusic.start();

        //Setting animation to spalsh image
        RotateAnimation animate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // With a linear interpolator, the 3700 ms turn runs at an even speed.
        animate.setDuration(3700);
        animate.setInterpolator(new LinearInterpolator());
        // The handler posted next runs SplashTimeoutTask on this thread's looper after 4000 ms,
        // 300 ms after the spin ends.
        logoView.startAnimation(animate);

        //Handler will execute after 4 seconds delay
        new Handler().postDelayed(new SplashTimeoutTask(Splash.this), 4000);

    }

}
