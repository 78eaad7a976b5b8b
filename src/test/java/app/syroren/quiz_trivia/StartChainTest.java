/*
 * Walks the launch chain from the splash screen through Getstart to the StartActivity main menu,
 * then the exit dialog on Getstart and the menu's rate and share buttons. AppFlow builds each
 * screen and moves time on, and each step is judged by the activity a screen starts next.
 */
package app.syroren.quiz_trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.syroren.quiz_trivia.activity.Getstart;
import app.syroren.quiz_trivia.activity.Splash;
import app.syroren.quiz_trivia.activity.StartActivity;
import app.syroren.quiz_trivia.application.MainApplication;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

  @Test
  public void splashOpensGetstartAfterFourSeconds() {
    // Taken before launch because launching already moves the clock on, so the waits below are
    // measured from here.
    long start = SystemClock.uptimeMillis();
    Splash splash = AppFlow.launch(); // the logo's turn already runs the clock on
    assertTrue(MainApplication.getInstance() != null && MainApplication.sharedHelper != null);
    // Idles up to 3900 ms after start: if launching had advanced the clock by 1000 ms, this idles
    // 2900 more.
    AppFlow.idle(start + 3900 - SystemClock.uptimeMillis());
    assertNull(shadowOf(splash).getNextStartedActivity());
    // 200 ms more reaches 4100 ms, past the four seconds.
    AppFlow.idle(200);
    AppFlow.next(splash, Getstart.class);
    assertTrue(splash.isFinishing());
  }

  @Test
  public void startButtonOpensMainMenuAndFinishesGetstart() {
    Getstart getstart = AppFlow.getstart();
    getstart.findViewById(R.id.btn_start).performClick();
    AppFlow.next(getstart, StartActivity.class);
    assertTrue(getstart.isFinishing());
  }

  @Test
  public void backAsksBeforeExit() {
    Getstart getstart = AppFlow.getstart();
    getstart.onBackPressed();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // Idling with 0 runs work already due on the main looper before the dialog and activity are
    // checked.
    AppFlow.idle(0);
    assertFalse(dialog.isShowing());
    assertFalse(getstart.isFinishing());

    // A second back press shows a fresh dialog; its positive button finishes Getstart.
    getstart.onBackPressed();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppFlow.idle(0);
    assertTrue(getstart.isFinishing());
  }

  @Test
  public void rateAndShareSendTheirIntents() {
    StartActivity menu = AppFlow.mainMenu();
    menu.findViewById(R.id.btn_rate).performClick();
    Intent rate = shadowOf(menu).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals("market://details?id=app.syroren.quiz_trivia", rate.getDataString());

    menu.findViewById(R.id.btn_share).performClick();
    Intent chooser = shadowOf(menu).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser carries the real share intent under EXTRA_INTENT; its text only has to contain
    // the store path, not equal it.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=app.syroren.quiz_trivia"));
  }
}
