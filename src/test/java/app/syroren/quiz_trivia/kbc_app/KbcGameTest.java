/*
 * Drives the classic game through its real screens under Robolectric. Each test clicks from the
 * main menu to the start screen and into the quiz, then checks on-screen text, ladder backgrounds,
 * toasts, dialogs and results. The helpers build on one another: startScreen feeds game, and
 * option reads the quiz's current question so a test can press the right or a wrong button without
 * knowing the bank. Tests that need time to pass advance it with AppFlow.idle. The last test
 * checks the pausable countdown timer on its own.
 */
package app.syroren.quiz_trivia.kbc_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.syroren.quiz_trivia.AppFlow;
import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.activity.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class KbcGameTest {

  /**
   * Clicks the menu's btn_kbc and returns the start screen that AppFlow.next hands back for the
   * expected class.
   */
  private static kbc_StartActivity startScreen() {
    StartActivity menu = AppFlow.mainMenu();
    menu.findViewById(R.id.btn_kbc).performClick();
    return AppFlow.next(menu, kbc_StartActivity.class);
  }

  /**
   * Clicks the start button, so callers get a fresh quiz on its first question.
   */
  private static kbc_QuizActivitry game(kbc_StartActivity start) {
    start.findViewById(R.id.button_start_quiz).performClick();
    return AppFlow.next(start, kbc_QuizActivitry.class);
  }

  /**
   * The fixed order here gives the indexes 0 to 3 that the poll and fifty-fifty tables below are
   * keyed by.
   */
  private static Button[] options(kbc_QuizActivitry quiz) {
    return new Button[] {quiz.optionButton1, quiz.optionButton2, quiz.optionButton3, quiz.optionButton4};
  }

  /** The button showing the answer (right) or another one. */
  private static Button option(kbc_QuizActivitry quiz, boolean right) {
    // Returns the first match in options order: with right true, the button showing the answer;
    // with right false, the first other button, whether or not it is visible. If no button fits,
    // the test fails.
    for (Button b : options(quiz)) {
      if (b.getText().toString().equals(quiz.currentQuestion.getAnswer()) == right) {
        return b;
      }
    }
    throw new AssertionError("no such option");
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /**
   * Robolectric records the resource id each background was created from, so tests compare ladder
   * and lifeline states by resource rather than by pixels.
   */
  private static int drawableId(View v) {
    return shadowOf(v.getBackground()).getCreatedFromResId();
  }

  @Test
  public void startScreenShowsHighScoreOpensGameAndReturnsToMenu() {
    // Seeds the stored high score before the start screen is created, so its label must show this
    // 7 rather than a default.
    RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", 0).edit()
        .putInt("keyHighscore", 7).commit();
    kbc_StartActivity start = startScreen();
    assertEquals("Highscore: 7", text(start, R.id.text_view_highscore));
    // The banner container must hold exactly one child once the screen is up.
    assertEquals(1, ((android.view.ViewGroup) start.findViewById(R.id.fb_banner)).getChildCount());

    // Clicking scratch must start no activity, checked even after AppFlow.idle(0).
    start.findViewById(R.id.scratch).performClick();
    AppFlow.idle(0);
    assertNull(shadowOf(start).getNextStartedActivity());

    game(start);
    // Opening the quiz leaves the start screen alive, so a result can come back to it.
    assertFalse(start.isFinishing());

    // Back on the start screen expects a StartActivity as the next screen.
    start.onBackPressed();
    AppFlow.next(start, StartActivity.class);
  }

  @Test
  public void rightAnswerMovesLadderAndRestartsTimer() {
    kbc_QuizActivitry quiz = game(startScreen());
    assertEquals(R.drawable.bg_btn_kbc_isplaying, drawableId(quiz.prizeView1));
    // Ten seconds of idling must move the countdown off its 01:30 start, showing that it runs
    // before a right answer resets it.
    AppFlow.idle(10_000);
    assertFalse("01:30".equals(text(quiz, R.id.text_view_countdown)));

    // One right answer must raise the score and question count, turn rung 1 to the win background
    // and rung 2 to the playing one.
    option(quiz, true).performClick();
    AppFlow.idle(0);
    assertEquals("Score : 1", text(quiz, R.id.text_view_score));
    assertEquals("Question: 2", text(quiz, R.id.text_view_question_count));
    assertEquals(R.drawable.bg_btn_kbc_win, drawableId(quiz.prizeView1));
    assertEquals(R.drawable.bg_btn_kbc_isplaying, drawableId(quiz.prizeView2));
    // a fresh 90 s: "01:30", or "01:29" once a tick has passed
    assertTrue(text(quiz, R.id.text_view_countdown).matches("01:(30|29)"));
  }

  @Test
  public void wrongAnswerPopupReturnsScoreToStartScreen() {
    kbc_QuizActivitry quiz = game(startScreen());
    // Two right answers and then a wrong one, so the loss happens at score 2 and the popup must be
    // showing.
    option(quiz, true).performClick();
    option(quiz, true).performClick();
    option(quiz, false).performClick();
    assertTrue(quiz.popupWindow.isShowing());

    // Closing the popup finishes the quiz and opens a start screen whose high score equals the
    // score at the loss, 2.
    quiz.popupWindow.getContentView().findViewById(R.id.closefalse).performClick();
    assertTrue(quiz.isFinishing());
    kbc_StartActivity again = AppFlow.next(quiz, kbc_StartActivity.class);
    assertEquals("Highscore: 2", text(again, R.id.text_view_highscore));
  }

  @Test
  public void timeoutReturnsToStartScreen() {
    kbc_QuizActivitry quiz = game(startScreen());
    // the second 50-50's offer, declined at once: the countdown still runs one loop
    View fifty = quiz.findViewById(R.id.fifty_fifty);
    fifty.performClick();
    fifty.performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_no).performClick();
    // 89 s of the 90 s countdown leave the quiz open. Another 1.5 s, 90.5 s in all, pass the end,
    // which must show exactly one timeout toast and finish the quiz.
    AppFlow.idle(89_000);
    assertFalse(quiz.isFinishing());
    AppFlow.idle(1_500);
    assertEquals("Your Time is Out! Please Try Again.", ShadowToast.getTextOfLatestToast());
    assertEquals(1, ShadowToast.shownToastCount());
    assertTrue(quiz.isFinishing());
    AppFlow.next(quiz, kbc_StartActivity.class);
    // Besides the start screen, no further activity must have been started.
    assertNull(shadowOf(quiz).getNextStartedActivity());
  }

  @Test
  public void winningAllThirteenRaisesHighScore() {
    kbc_StartActivity start = startScreen();
    kbc_QuizActivitry quiz = game(start);
    // Thirteen right answers in a row end the game, and the quiz finishes with RESULT_OK.
    for (int i = 0; i < 13; i++) {
      option(quiz, true).performClick();
    }
    assertTrue(quiz.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
    // Delivers the quiz's result to the start screen as onActivityResult would, which must lift
    // both the label and the stored key to 13.
    shadowOf(start).receiveResult(quiz.getIntent(), shadowOf(quiz).getResultCode(), shadowOf(quiz).getResultIntent());
    assertEquals("Highscore: 13", text(start, R.id.text_view_highscore));
    assertEquals(13, start.getSharedPreferences("sharedPrefs", 0).getInt("keyHighscore", 0));
  }

  @Test
  public void lifelinesFiftyFiftyOfferPhoneAndSkip() {
    kbc_QuizActivitry quiz = game(startScreen());
    View fifty = quiz.findViewById(R.id.fifty_fifty);
    // The first click uses the free fifty-fifty; the second, with it spent, opens an offer dialog.
    fifty.performClick();
    fifty.performClick();
    AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(offer.isShowing());
    String paused = text(quiz, R.id.text_view_countdown);
    // While the offer shows, five seconds of idling must leave the countdown text unchanged, so
    // the timer is paused.
    AppFlow.idle(5_000);
    assertEquals(paused, text(quiz, R.id.text_view_countdown));
    // Watch dismisses the offer with a toast, and the countdown must run again.
    offer.findViewById(R.id.btn_dialog_watch).performClick();
    assertFalse(offer.isShowing());
    assertEquals("Ad is Loading click again to watch", ShadowToast.getTextOfLatestToast());
    AppFlow.idle(5_000);
    assertFalse(paused.equals(text(quiz, R.id.text_view_countdown)));

    // Phone-a-friend toasts the current answer and then disables its button.
    quiz.phoneFriendButton.performClick();
    assertEquals("Your Friend is Agree With Option: " + quiz.currentQuestion.getAnswer(),
        ShadowToast.getTextOfLatestToast());
    assertFalse(quiz.phoneFriendButton.isEnabled());

    String question = text(quiz, R.id.text_view_question);
    // Skip replaces the question and is then spent, shown by its disabled state and its used
    // background.
    quiz.skipButton.performClick();
    assertFalse(question.equals(text(quiz, R.id.text_view_question)));
    assertFalse(quiz.skipButton.isEnabled());
    assertEquals(R.drawable.bg_used_lifeline, drawableId(quiz.skipButton));
  }

  @Test
  public void audiencePollChartFollowsTheRightOption() {
    kbc_QuizActivitry quiz = game(startScreen());
    // The index, 0 to 3, of the button holding the answer selects the expected poll row.
    int right = java.util.Arrays.asList(options(quiz)).indexOf(option(quiz, true));
    quiz.audienceButton.performClick();
    assertFalse(quiz.audienceButton.isEnabled());
    kbc_ChartActivity chart = AppFlow.next(quiz, kbc_ChartActivity.class);

    // Each row puts its largest share on its own index. With the answer on the third button (index
    // 2), the chart must show 10, 5, 60 and 25 at x-indexes 0 to 3.
    float[][] polls = {{60, 20, 15, 5}, {20, 45, 25, 10}, {10, 5, 60, 25}, {2, 3, 5, 90}};
    assertEquals(4, chart.entries.size());
    for (int i = 0; i < 4; i++) {
      assertEquals(polls[right][i], chart.entries.get(i).getVal(), 0f);
      assertEquals(i, chart.entries.get(i).getXIndex());
    }
    // Back finishes the chart.
    chart.onBackPressed();
    assertTrue(chart.isFinishing());
  }

  @Test
  public void fiftyFiftyKeepsTheAnswerWithItsFixedPartner() {
    kbc_QuizActivitry quiz = game(startScreen());
    // partner[right] is the one other button fifty-fifty keeps: an answer on index 0 keeps 3, one
    // on 1 or 2 keeps 0, and one on 3 keeps 1.
    int[] partner = {3, 0, 0, 1};
    for (int right = 0; right < 4; right++) {
      Button[] buttons = options(quiz);
      // Each round restores all four buttons and the fiftyFiftyAvailable flag, so the same
      // question is reused with its answer moved to buttons[right].
      for (Button b : buttons) {
        b.setVisibility(View.VISIBLE);
      }
      quiz.fiftyFiftyAvailable = true;
      quiz.currentQuestion.setAnswer(buttons[right].getText().toString());
      quiz.findViewById(R.id.fifty_fifty).performClick();
      for (int i = 0; i < 4; i++) {
        boolean kept = i == right || i == partner[right];
        assertEquals("answer " + right + ", button " + i, kept ? View.VISIBLE : View.INVISIBLE, buttons[i].getVisibility());
      }
    }
  }

  @Test
  public void skipOnTheLastQuestionLeavesItInPlace() {
    kbc_StartActivity start = startScreen();
    // Trims the classic bank to rows with ID up to 13 before the quiz reads it, so at the end
    // there is no spare question to skip to.
    new QuizDatabaseHelper(start).getWritableDatabase().execSQL("DELETE FROM quiz_questions WHERE ID > 13");
    kbc_QuizActivitry quiz = game(start);
    // Twelve right answers reach the last question. Skip must leave it on screen, and one more
    // right answer finishes the game.
    for (int i = 0; i < 12; i++) {
      option(quiz, true).performClick();
    }
    String last = text(quiz, R.id.text_view_question);
    quiz.skipButton.performClick();
    assertEquals(last, text(quiz, R.id.text_view_question));
    option(quiz, true).performClick();
    assertTrue(quiz.isFinishing());
  }

  @Test
  public void countDownTimerPausesResumesAndCancels() {
    // A one-element array lets the local class count finishes.
    final int[] finished = {0};
    class Timer extends countdown.CountDownTimer {
      Timer() {
        super(10_000, 1000);
      }

      @Override
      public void onTick(long left) {
      }

      @Override
      public void onFinish() {
        finished[0]++;
      }
    }
    // A 10 s timer ticking every second runs for 3 s; then 20 s spent paused must not finish it.
    countdown.CountDownTimer timer = new Timer().start();
    AppFlow.idle(3_000);
    timer.pause();
    AppFlow.idle(20_000);
    assertEquals(0, finished[0]);
    // After resume it has 7 s left: 6.5 s more falls short, and another 1 s crosses the end, so
    // onFinish runs once.
    timer.resume();
    AppFlow.idle(6_500);
    assertEquals(0, finished[0]);
    AppFlow.idle(1_000);
    assertEquals(1, finished[0]);

    // A timer cancelled after 2 s must not finish, so the count stays 1 even after 20 s.
    timer = new Timer().start();
    AppFlow.idle(2_000);
    timer.cancel();
    AppFlow.idle(20_000);
    assertEquals(1, finished[0]);
  }
}
