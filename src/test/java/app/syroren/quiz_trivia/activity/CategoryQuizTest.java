/*
 * Drives the category quizzes through their screens: from the menu to the quiz list, through all
 * twenty questions of the first topic, to the score screen and back. Answers are picked by
 * comparing each radio button's text with the question's correct answer, so the tests work
 * whatever order the options appear in. A second test reads each topic activity's question list by
 * reflection and checks its options; a third jumps one quiz to its last question to see the score
 * handed over.
 */
package app.syroren.quiz_trivia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.syroren.quiz_trivia.AppFlow;
import app.syroren.quiz_trivia.R;

@RunWith(RobolectricTestRunner.class)
public class CategoryQuizTest {

  /**
   * The four radio buttons in the order choose tries them.
   */
  private static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};

  /** Checks the option whose text is (or, with right false, is not) the question's answer. */
  private static void choose(Activity quiz, Question question, boolean right) {
    // The first button in that order that fits wins; if none does, for instance all four texts
    // equal the answer while right is false, nothing is checked and the method returns quietly.
    for (int id : OPTIONS) {
      RadioButton option = quiz.findViewById(id);
      if (option.getText().equals(question.getCorrectAnswer()) == right) {
        option.setChecked(true);
        return;
      }
    }
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  @Test
  public void quizFromTheListToTheScoreScreen() {
    StartActivity menu = AppFlow.mainMenu();
    menu.findViewById(R.id.btn_quiz).performClick();
    QuizListActivity list = AppFlow.next(menu, QuizListActivity.class);
    RecyclerView rows = list.findViewById(R.id.quizlist);
    // 17 rows, the same count as the topic activities listed in everyAnswerIsOneOfItsOptions;
    // position 0 opens IndianConstitution1.
    assertEquals(17, rows.getAdapter().getItemCount());
    rows.findViewHolderForAdapterPosition(0).itemView.performClick();
    IndianConstitution1 quiz = AppFlow.next(list, IndianConstitution1.class);
    assertEquals("Question : \n1/20", text(quiz, R.id.quesno));

    // Confirming with no option checked only shows a toast and leaves the quiz on question index
    // 0.
    quiz.findViewById(R.id.confirm).performClick();
    assertEquals("Please Selct Any one Option...", ShadowToast.getTextOfLatestToast());
    assertEquals(0, quiz.questionIndex);

    // Every answer is right except the one for i == 1, the second question, so the run ends with
    // 19 right and 1 wrong.
    for (int i = 0; i < 20; i++) {
      choose(quiz, quiz.questions.get(quiz.questionIndex), i != 1);
      quiz.findViewById(R.id.confirm).performClick();
      if (i == 1) {
        assertEquals("Your Answer Is Wrong...", ShadowToast.getTextOfLatestToast());
        assertEquals("Wrong : 1", text(quiz, R.id.wrongans));
        // Once the second question is answered the counter already reads 3/20 and the checked
        // option is cleared to -1.
        assertEquals("Question : \n3/20", text(quiz, R.id.quesno));
        assertEquals(-1, quiz.optionGroup.getCheckedRadioButtonId());
      }
    }
    assertEquals("Right : 19", text(quiz, R.id.Rightans));
    AppFlow.idle(100); // the native ad's "no fill" leaves the placeholder
    assertEquals(View.VISIBLE, quiz.findViewById(R.id.imgfree).getVisibility());

    // The score screen must show the same 19 and 1 the quiz showed.
    ScoreActivity score = AppFlow.next(quiz, ScoreActivity.class);
    assertEquals("19", text(score, R.id.rightscore));
    assertEquals("1", text(score, R.id.wrongscore));
    score.findViewById(R.id.backtohome).performClick();
    AppFlow.next(score, QuizListActivity.class);

    // Back on the list starts StartActivity rather than only finishing the list.
    list.onBackPressed();
    assertEquals(StartActivity.class.getName(),
        shadowOf(list).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void everyAnswerIsOneOfItsOptions() throws Exception {
    Class<?>[] topics = {IndianConstitution1.class, Technology2.class, Sports3.class,
        IndianHistory4.class, Computer5.class, Geography6.class, Physics7.class, Discovery8.class,
        Maths9.class, Chemistry10.class, Nature11.class, Music12.class, Movie13.class, Food14.class,
        Usa15.class, Australia16.class, Germany17.class};
    for (Class<?> topic : topics) {
      // create() runs onCreate without the rest of the lifecycle, so each questions list must
      // already be filled by then; getDeclaredField looks the field up on the topic class itself.
      Activity quiz = Robolectric.buildActivity(topic.asSubclass(Activity.class)).create().get();
      @SuppressWarnings("unchecked")
      List<Question> questions = (List<Question>) topic.getDeclaredField("questions").get(quiz);
      Set<String> seen = new HashSet<>();
      for (Question q : questions) {
        String where = topic.getSimpleName() + ": " + q.getQuestionText();
        // A repeated question text within one topic fails, named by topic and text.
        assertTrue(where, seen.add(q.getQuestionText()));
        // List.of throws a NullPointerException on a null option, so a missing option fails here
        // before the blank check.
        List<String> options = List.of(q.getOption1(), q.getOption2(), q.getOption3(), q.getOption4());
        assertFalse(where, options.stream().anyMatch(option -> option.trim().isEmpty()));
        assertTrue(where, options.contains(q.getCorrectAnswer()));
      }
    }
  }

  @Test
  public void lastWrongAnswerHandsTheScoreOver() {
    // setup() runs the whole lifecycle, so the confirm button and its listener are ready.
    Technology2 quiz = Robolectric.buildActivity(Technology2.class).setup().get();
    // Setting the index and showing that question starts on the last one without answering the
    // others.
    quiz.currentIndex = quiz.questions.size() - 1;
    quiz.showQuestion(quiz.currentIndex);
    choose(quiz, quiz.questions.get(quiz.currentIndex), false);
    quiz.findViewById(R.id.confirm).performClick();

    Intent intent = shadowOf(quiz).getNextStartedActivity();
    assertEquals(ScoreActivity.class.getName(), intent.getComponent().getClassName());
    // Only one question was answered, and wrongly, so the bundle under "Score" holds right 0 and
    // wrong 1; a wrong answer on the last question still ends the quiz.
    assertEquals(0, intent.getBundleExtra("Score").getInt("right"));
    assertEquals(1, intent.getBundleExtra("Score").getInt("wrong"));
    assertEquals("Finish Quiz...", ShadowToast.getTextOfLatestToast());
    assertTrue(quiz.isFinishing());
  }
}
