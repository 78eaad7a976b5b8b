/*
 * Plays each of the six Hindi levels from its button on the start screen. The tests check one
 * lifeline per level, the win path, a timeout, and that each level reads its own bank. The level
 * activities are used only as Activity, so answer finds the shown question's text in the level's
 * bank, read through that level's database helper, and option picks the right or a wrong button
 * from it. playOne and loseBackToStart frame most tests: one right answer, a lifeline check, then
 * a wrong answer whose popup close leads back to the start screen with high score 1.
 */
package app.syroren.quiz_trivia.kbc_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.syroren.quiz_trivia.AppFlow;
import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.activity.StartActivity;
import app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1.Hindilevel1QuzActivity;
import app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2.hindilevel2QuzActivity;
import app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel3.hindilevel3QuzActivity;
import app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4.hindilevel4QuzActivity;
import app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5.hindilevel5QuzActivity;
import app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6.hindilevel6QuzActivity;

@RunWith(RobolectricTestRunner.class)
public class KbcHindiLevelsTest {
  /**
   * Index level - 1 in both lists gives a level's start-screen button and the activity class that
   * button should open.
   */
  private static final int[] LEVEL_BUTTONS = {R.id.hindi_button_level_1, R.id.hindi_button_level_2,
      R.id.hindi_button_level_3, R.id.hindi_button_level_4, R.id.hindi_button_level_5, R.id.hindi_button_level_6};
  private static final List<Class<? extends Activity>> LEVELS = Arrays.asList(Hindilevel1QuzActivity.class,
      hindilevel2QuzActivity.class, hindilevel3QuzActivity.class, hindilevel4QuzActivity.class,
      hindilevel5QuzActivity.class, hindilevel6QuzActivity.class);
  /**
   * The four option button ids, in the order option searches them.
   */
  private static final int[] OPTIONS = {R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4};

  private static kbc_StartActivity startScreen() {
    StartActivity menu = AppFlow.mainMenu();
    menu.findViewById(R.id.btn_kbc).performClick();
    return AppFlow.next(menu, kbc_StartActivity.class);
  }

  /**
   * Level is 1-based: level 0 or 7 throws ArrayIndexOutOfBoundsException.
   */
  private static Activity open(kbc_StartActivity start, int level) {
    start.findViewById(LEVEL_BUTTONS[level - 1]).performClick();
    return AppFlow.next(start, LEVELS.get(level - 1));
  }

  /** The level's own question bank, read through its own helper. */
  private static List<QuestionItem> bank(int level) {
    Context c = RuntimeEnvironment.getApplication();
    SQLiteOpenHelper helper;
    List<QuestionItem> questions;
    // The helpers' read methods differ, getQuestions or getAllQuestions, so each branch calls its
    // own; any level other than 1 to 5 falls through to level 6.
    if (level == 1) {
      var h = new app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1.QuizDatabaseHelper(c);
      questions = h.getQuestions();
      helper = h;
    } else if (level == 2) {
      var h = new app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2.QuizDatabaseHelper(c);
      questions = h.getAllQuestions();
      helper = h;
    } else if (level == 3) {
      var h = new app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel3.QuizDatabaseHelper(c);
      questions = h.getQuestions();
      helper = h;
    } else if (level == 4) {
      var h = new app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4.QuizDatabaseHelper(c);
      questions = h.getAllQuestions();
      helper = h;
    } else if (level == 5) {
      var h = new app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5.QuizDatabaseHelper(c);
      questions = h.getAllQuestions();
      helper = h;
    } else {
      var h = new app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6.QuizDatabaseHelper(c);
      questions = h.getQuestions();
      helper = h;
    }
    // The list is read before the helper is closed and returned afterwards.
    helper.close();
    return questions;
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** The answer to the question on screen, from the level's bank. */
  private static String answer(Activity quiz, int level) {
    // Reads the bank again on every call and matches on exact question text; a question that is
    // not in that level's bank fails the test.
    for (QuestionItem q : bank(level)) {
      if (q.getQuestion().equals(text(quiz, R.id.text_view_question))) {
        return q.getAnswer();
      }
    }
    throw new AssertionError("question not in level " + level + "'s bank");
  }

  /**
   * Returns the first button in OPTIONS order whose text equals the answer (right) or differs from
   * it (wrong). Visibility is not checked here.
   */
  private static Button option(Activity quiz, int level, boolean right) {
    String answer = answer(quiz, level);
    for (int id : OPTIONS) {
      Button b = quiz.findViewById(id);
      if (b.getText().toString().equals(answer) == right) {
        return b;
      }
    }
    throw new AssertionError("no such option");
  }

  private static int drawableId(Activity a, int id) {
    // Gives the resource id the view's background drawable was created from.
    return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
  }

  /** Opens the level from its button and answers the first question right. */
  private static Activity playOne(int level) {
    Activity quiz = open(startScreen(), level);
    // After AppFlow.idle(0) the countdown must read 01:30 or 01:29 and the count must read
    // Question: 1.
    AppFlow.idle(0);
    assertTrue(text(quiz, R.id.text_view_countdown).matches("01:(30|29)"));
    assertEquals("Question: 1", text(quiz, R.id.text_view_question_count));
    // One right answer must raise the score to 1 and the count to 2, mark btn_win1 as won and
    // btn_win2 as playing.
    option(quiz, level, true).performClick();
    assertEquals("Score : 1", text(quiz, R.id.text_view_score));
    assertEquals("Question: 2", text(quiz, R.id.text_view_question_count));
    assertEquals(R.drawable.bg_btn_kbc_win, drawableId(quiz, R.id.btn_win1));
    assertEquals(R.drawable.bg_btn_kbc_isplaying, drawableId(quiz, R.id.btn_win2));
    return quiz;
  }

  /** A wrong answer shows popup_false, whose close returns the score to the start screen. */
  private static void loseBackToStart(Activity quiz, int level) {
    option(quiz, level, false).performClick();
    // The popup is taken from the application shadow's latest popup window rather than from a
    // field of the activity.
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    AppFlow.touch(quiz, option(quiz, level, true));            // behind the popup: the loss stands
    // The score stays 1 after that touch.
    assertEquals("Score : 1", text(quiz, R.id.text_view_score));
    // Closing the popup finishes the quiz. The new start screen shows high score 1, the score when
    // the wrong answer came.
    popup.getContentView().findViewById(R.id.closefalse).performClick();
    assertFalse(popup.isShowing());
    assertTrue(quiz.isFinishing());
    kbc_StartActivity again = AppFlow.next(quiz, kbc_StartActivity.class);
    assertEquals("Highscore: 1", text(again, R.id.text_view_highscore));
  }

  private static void phoneAFriend(Activity quiz, int level) {
    // Expects the lifeline to have toasted the current answer and to be spent, that is, disabled
    // and given the used background.
    assertEquals("Your Friend is Agree With Option: " + answer(quiz, level), ShadowToast.getTextOfLatestToast());
    assertFalse(quiz.findViewById(R.id.phoneorfriend).isEnabled());
    assertEquals(R.drawable.bg_used_lifeline, drawableId(quiz, R.id.phoneorfriend));
  }

  private static void fiftyFifty(Activity quiz, int level) {
    // Fifty-fifty must hide exactly two of the four options and keep the answer visible.
    int hidden = 0;
    for (int id : OPTIONS) {
      if (quiz.findViewById(id).getVisibility() == View.INVISIBLE) {
        hidden++;
      }
    }
    assertEquals(2, hidden);
    assertEquals(View.VISIBLE, option(quiz, level, true).getVisibility());
  }

  private static void audiencePoll(Activity quiz, int level) {
    // The audience poll must open the chart. Its intent carries the answer under MY_KEY and the
    // third button's text under ANS_3.
    kbc_ChartActivity chart = AppFlow.next(quiz, kbc_ChartActivity.class);
    assertEquals(answer(quiz, level), chart.getIntent().getStringExtra("MY_KEY"));
    assertEquals(text(quiz, R.id.button_3), chart.getIntent().getStringExtra("ANS_3"));
  }

  @Test
  public void level1PhoneAFriend() {
    Activity quiz = playOne(1);
    quiz.findViewById(R.id.phoneorfriend).performClick();
    phoneAFriend(quiz, 1);
    loseBackToStart(quiz, 1);
  }

  @Test
  public void level2FiftyFifty() {
    Activity quiz = playOne(2);
    quiz.findViewById(R.id.fifty_fifty).performClick();
    fiftyFifty(quiz, 2);
    loseBackToStart(quiz, 2);
  }

  @Test
  public void level3AudiencePoll() {
    Activity quiz = playOne(3);
    quiz.findViewById(R.id.audiencesupport).performClick();
    audiencePoll(quiz, 3);
    loseBackToStart(quiz, 3);
  }

  @Test
  public void level4Skip() {
    Activity quiz = playOne(4);
    String second = text(quiz, R.id.text_view_question);
    // Skip on question 2 replaces the question but not the count, which stays at Question: 2.
    quiz.findViewById(R.id.skip).performClick();
    assertEquals("Question: 2", text(quiz, R.id.text_view_question_count));
    assertNotEquals(second, text(quiz, R.id.text_view_question));
    loseBackToStart(quiz, 4);
  }

  @Test
  public void level5AudiencePoll() {
    Activity quiz = playOne(5);
    quiz.findViewById(R.id.audiencesupport).performClick();
    audiencePoll(quiz, 5);
    loseBackToStart(quiz, 5);
  }

  @Test
  public void level6PhoneAFriendAndFiftyFifty() {
    Activity quiz = playOne(6);
    quiz.findViewById(R.id.phoneorfriend).performClick();
    phoneAFriend(quiz, 6);
    quiz.findViewById(R.id.fifty_fifty).performClick();
    fiftyFifty(quiz, 6);
    loseBackToStart(quiz, 6);
  }

  @Test
  public void eachLevelPlaysItsOwnBankAndBackReturnsToStart() {
    // Each back press yields a new start screen, and that screen opens the next level.
    kbc_StartActivity start = startScreen();
    List<List<String>> questions = new ArrayList<>();
    for (int level = 1; level <= 6; level++) {
      Activity quiz = open(start, level);
      List<String> own = new ArrayList<>();
      // Every question's answer must be one of its four options.
      for (QuestionItem q : bank(level)) {
        own.add(q.getQuestion());
        assertTrue("level " + level + ": " + q.getQuestion(), Arrays.asList(q.getOptionA(), q.getOptionB(),
            q.getOptionC(), q.getOptionD()).contains(q.getAnswer()));
      }
      // Each bank holds 14 questions and includes the one on screen. Compared as an ordered list,
      // it must differ from each earlier level's bank.
      assertEquals(14, own.size());
      assertTrue(own.contains(text(quiz, R.id.text_view_question)));
      assertFalse(questions.contains(own));
      questions.add(own);
      // Back finishes the level and returns to a start screen.
      quiz.onBackPressed();
      assertTrue(quiz.isFinishing());
      start = AppFlow.next(quiz, kbc_StartActivity.class);
    }
  }

  @Test
  public void winningLevel5WithASkipTakesThirteenAnswersAndRaisesHighScore() {
    kbc_StartActivity start = startScreen();
    Activity quiz = open(start, 5);
    // Skip on question 1 leaves the count at 1, so 12 right answers reach Question: 13, and the
    // 13th right answer wins.
    quiz.findViewById(R.id.skip).performClick();
    for (int i = 0; i < 12; i++) {
      option(quiz, 5, true).performClick();
    }
    assertFalse(quiz.isFinishing());
    assertEquals("Question: 13", text(quiz, R.id.text_view_question_count));
    option(quiz, 5, true).performClick();
    assertTrue(quiz.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
    // Delivering the result to the start screen must raise its high score to 13.
    shadowOf(start).receiveResult(quiz.getIntent(), shadowOf(quiz).getResultCode(), shadowOf(quiz).getResultIntent());
    assertEquals("Highscore: 13", text(start, R.id.text_view_highscore));
  }

  @Test
  public void level3TimeoutReturnsToStartScreen() {
    Activity quiz = open(startScreen(), 3);
    // After 85.5 s of the 90 s countdown, the text must have the asserted colour and the quiz is
    // still open. Another 5 s, 90.5 s in all, must time out with a toast and return to the start
    // screen.
    AppFlow.idle(85_500);
    assertEquals(0xFFFF0000, ((TextView) quiz.findViewById(R.id.text_view_countdown)).getCurrentTextColor());
    assertFalse(quiz.isFinishing());
    AppFlow.idle(5_000);
    assertEquals("Your Time is Out! Please Try Again.", ShadowToast.getTextOfLatestToast());
    assertTrue(quiz.isFinishing());
    AppFlow.next(quiz, kbc_StartActivity.class);
  }
}
