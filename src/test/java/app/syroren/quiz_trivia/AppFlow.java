package app.syroren.quiz_trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.syroren.quiz_trivia.activity.Getstart;
import app.syroren.quiz_trivia.activity.Splash;
import app.syroren.quiz_trivia.activity.StartActivity;

/** Walks the app the way a person does: from the launcher (Splash) on, through started intents. */
public final class AppFlow {
  private AppFlow() {}

  /** The launcher activity, with every sound made playable for Robolectric's fake MediaPlayer. */
  public static Splash launch() {
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    return Robolectric.buildActivity(Splash.class).setup().get();
  }

  /** Runs the main looper on by the given time. */
  public static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** A finger's tap on the view's centre, delivered through the activity's window as a screen delivers it. */
  public static void touch(Activity activity, View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
    activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    activity.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    idle(0);
  }

  /** Starts the activity that {@code from} asked for last, after checking that it is a {@code type}. */
  public static <T extends Activity> T next(Activity from, Class<T> type) {
    shadowOf(Looper.getMainLooper()).idle();
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull("nothing was started from " + from.getClass().getSimpleName(), intent);
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Splash, its timeout, then Getstart's start button. */
  public static Getstart getstart() {
    Splash splash = launch();
    idle(4000);
    return next(splash, Getstart.class);
  }

  public static StartActivity mainMenu() {
    Getstart getstart = getstart();
    getstart.findViewById(R.id.btn_start).performClick();
    return next(getstart, StartActivity.class);
  }
}
