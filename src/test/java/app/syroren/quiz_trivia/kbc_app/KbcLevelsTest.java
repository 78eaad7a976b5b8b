/*
 * Plays the six levels reached from the start screen's level buttons, each with one lifeline, plus
 * a win on level 5. A last test checks all seven banks, level 0 being the classic game. answer
 * finds the shown question in the level's bank through that level's own database class, and option
 * picks a visible button that does or does not hold it. level stores the start screen it passed
 * through in the start field, and the win test later hands the quiz's result to that screen.
 */
package app.syroren.quiz_trivia.kbc_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.syroren.quiz_trivia.AppFlow;
import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.activity.StartActivity;
import app.syroren.quiz_trivia.kbc_app.Level1.level1QuzActivity;
import app.syroren.quiz_trivia.kbc_app.Level2.level2QuzActivity;
import app.syroren.quiz_trivia.kbc_app.Level3.level3QuzActivity;
import app.syroren.quiz_trivia.kbc_app.Level4.level4QuzActivity;
import app.syroren.quiz_trivia.kbc_app.Level5.level5QuzActivity;
import app.syroren.quiz_trivia.kbc_app.Level6.level6QuzActivity;

@RunWith(RobolectricTestRunner.class)
public class KbcLevelsTest {
  /**
   * Indexed by level: 0 is the classic start button and 1 to 6 are the level buttons.
   */
  private static final int[] LEVEL_BUTTONS = {R.id.button_start_quiz, R.id.button_level_1, R.id.button_level_2,
      R.id.button_level_3, R.id.button_level_4, R.id.button_level_5, R.id.button_level_6};

  /** The bank of level 1..6 (0 is the classic game), read through its own helper. */
  private static List<QuestionItem> bank(int level, Context c) {
    // Each level's database class has its own name and read method; any level outside 1 to 6 reads
    // the classic bank.
    switch (level) {
      case 1: return new app.syroren.quiz_trivia.kbc_app.Level1.QuizDatabaseHelper(c).getAllQuestions();
      case 2: return new app.syroren.quiz_trivia.kbc_app.Level2.QuizDatabaseHelper(c).getAllQuestions();
      case 3: return new app.syroren.quiz_trivia.kbc_app.Level3.QuestionDatabase(c).getAllQuestions();
      case 4: return new app.syroren.quiz_trivia.kbc_app.Level4.QuizDatabaseHelper(c).getAllQuestions();
      case 5: return new app.syroren.quiz_trivia.kbc_app.Level5.QuizDatabase(c).getQuestions();
      case 6: return new app.syroren.quiz_trivia.kbc_app.Level6.QuestionDbHelper(c).getAllQuestions();
      default: return new QuizDatabaseHelper(c).getQuestions();
    }
  }

  /**
   * Set by each call to level and read by the win test to receive the quiz's result.
   */
  private kbc_StartActivity start;

  /**
   * Returns the screen opened by the level's button, which must be of the given type.
   */
  private <T extends Activity> T level(int level, Class<T> type) {
    StartActivity menu = AppFlow.mainMenu();
    menu.findViewById(R.id.btn_kbc).performClick();
    start = AppFlow.next(menu, kbc_StartActivity.class);
    start.findViewById(LEVEL_BUTTONS[level]).performClick();
    return AppFlow.next(start, type);
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** The shown question's answer, looked up in the level's own bank. */
  private static String answer(Activity quiz, int level) {
    // Passes the quiz as the Context for the bank's helper.
    for (QuestionItem q : bank(level, quiz)) {
      if (q.getQuestion().equals(text(quiz, R.id.text_view_question))) {
        return q.getAnswer();
      }
    }
    throw new AssertionError("the question is not in level " + level + "'s bank");
  }

  /** A shown button holding the answer (right) or another one. */
  private static Button option(Activity quiz, int level, boolean right) {
    String answer = answer(quiz, level);
    for (int id : new int[] {R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4}) {
      Button b = quiz.findViewById(id);
      // Only visible buttons count, so after fifty-fifty a wrong pick is one still on screen, and
      // option(..., true) fails if the answer was hidden.
      if (b.getVisibility() == View.VISIBLE && b.getText().toString().equals(answer) == right) {
        return b;
      }
    }
    throw new AssertionError("no such option");
  }

  /** From its button: a right answer, the given lifeline, then a wrong answer and its return. */
  private void play(int level, Class<? extends Activity> type, int lifeline) {
    Activity quiz = level(level, type);
    // A right answer must raise the score and count and restart the countdown at 01:30 or 01:29.
    AppFlow.touch(quiz, option(quiz, level, true));
    assertEquals("Score : 1", text(quiz, R.id.text_view_score));
    assertEquals("Question: 2", text(quiz, R.id.text_view_question_count));
    assertTrue(text(quiz, R.id.text_view_countdown).matches("01:(30|29)"));

    // The question and answer are saved before the lifeline, since skip replaces them.
    String question = text(quiz, R.id.text_view_question);
    String answer = answer(quiz, level);
    quiz.findViewById(lifeline).performClick();
    if (lifeline == R.id.fifty_fifty) {
      int hidden = 0;
      for (int id : new int[] {R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4}) {
        hidden += quiz.findViewById(id).getVisibility() == View.INVISIBLE ? 1 : 0;
      }
      assertEquals(2, hidden);
      // Called only for its check, which fails unless the answer is still visible.
      option(quiz, level, true);
    } else if (lifeline == R.id.audiencesupport) {
      // The poll must start the chart, carrying the answer under MY_KEY.
      Intent chart = shadowOf(quiz).getNextStartedActivity();
      assertEquals(kbc_ChartActivity.class.getName(), chart.getComponent().getClassName());
      assertEquals(answer, chart.getStringExtra("MY_KEY"));
    } else if (lifeline == R.id.phoneorfriend) {
      assertEquals("Your Friend is Agree With Option: " + answer, ShadowToast.getTextOfLatestToast());
      assertFalse(quiz.findViewById(lifeline).isEnabled());
    } else {
      // Skip must replace the question without advancing the count.
      assertNotEquals(question, text(quiz, R.id.text_view_question));
      assertEquals("Question: 2", text(quiz, R.id.text_view_question_count));
      assertFalse(quiz.findViewById(lifeline).isEnabled());     // one skip a game
    }

    // The wrong answer ends the game at score 1.
    option(quiz, level, false).performClick();
    AppFlow.touch(quiz, option(quiz, level, true));            // behind the popup: the loss stands
    assertEquals("Score : 1", text(quiz, R.id.text_view_score));
    // Closing the popup finishes the quiz, and the new start screen must show high score 1.
    shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
        .findViewById(R.id.closefalse).performClick();
    assertTrue(quiz.isFinishing());
    assertEquals("Highscore: 1", text(AppFlow.next(quiz, kbc_StartActivity.class), R.id.text_view_highscore));
  }

  @Test
  public void level1PlaysWithFiftyFifty() {
    play(1, level1QuzActivity.class, R.id.fifty_fifty);
  }

  @Test
  public void level2PlaysWithAudiencePoll() {
    play(2, level2QuzActivity.class, R.id.audiencesupport);
  }

  @Test
  public void level3PlaysWithPhoneAFriend() {
    play(3, level3QuzActivity.class, R.id.phoneorfriend);
  }

  @Test
  public void level4PlaysWithSkip() {
    play(4, level4QuzActivity.class, R.id.skip);
  }

  @Test
  public void level5PlaysWithAudiencePoll() {
    play(5, level5QuzActivity.class, R.id.audiencesupport);
  }

  @Test
  public void level6PlaysWithFiftyFifty() {
    play(6, level6QuzActivity.class, R.id.fifty_fifty);
  }

  @Test
  public void level5SkipThenThirteenRightAnswersWinAndRaiseHighScore() {
    level5QuzActivity quiz = level(5, level5QuzActivity.class);
    quiz.findViewById(R.id.skip).performClick();               // the skipped question is not one of the 13
    // Skip keeps the count at 1, so 12 right answers bring Question: 13 without ending the game;
    // the 13th right answer ends it.
    for (int i = 0; i < 12; i++) {
      option(quiz, 5, true).performClick();
    }
    assertFalse(quiz.isFinishing());
    assertEquals("Question: 13", text(quiz, R.id.text_view_question_count));
    option(quiz, 5, true).performClick();
    assertTrue(quiz.isFinishing());

    // The result goes to the start screen stored by level, which must then show 13.
    shadowOf(start).receiveResult(quiz.getIntent(), shadowOf(quiz).getResultCode(), shadowOf(quiz).getResultIntent());
    assertEquals("Highscore: 13", text(start, R.id.text_view_highscore));
  }

  @Test
  public void eachGameSeedsAndReadsItsOwnBank() {
    Context c = RuntimeEnvironment.getApplication();
    List<Set<String>> banks = new ArrayList<>();
    // A bank's index in banks equals its level, since levels 0 to 6 are added in order, so
    // banks.get(2) is level 2.
    for (int level = 0; level <= 6; level++) {
      Set<String> questions = new HashSet<>();
      for (QuestionItem q : bank(level, c)) {
        questions.add(q.getQuestion());
        assertTrue(q.getQuestion(), Arrays.asList(q.getOptionA(), q.getOptionB(), q.getOptionC(), q.getOptionD())
            .contains(q.getAnswer()));
      }
      // The classic bank must hold 40 distinct questions and each level 14. Sets ignore order and
      // collapse repeats, so a repeated question lowers the count.
      assertEquals("level " + level, level == 0 ? 40 : 14, questions.size());
      // No bank may equal any earlier bank as a set.
      assertFalse("level " + level, banks.contains(questions));
      // Level 3's rows that replaced its repeats are none of Level 2's
      assertTrue("level " + level, level != 3 || Collections.disjoint(questions, banks.get(2)));
      banks.add(questions);
    }
  }
}
