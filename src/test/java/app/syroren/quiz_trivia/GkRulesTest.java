/*
 * Checks, under Robolectric, the quiz repository's SQL queries against the database shipped in the
 * app's assets, and the round trip of game progress through shared preferences. Before every test
 * the asset is copied over the app's database file, so each test reads the shipped rows and a
 * bookmark set in one test is gone in the next. One helper reads user_level straight from the file
 * with raw SQL, apart from the repository; another gathers the values getLevel returns, which
 * these tests use as question ids, into a set so repeats collapse.
 */
package app.syroren.quiz_trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.syroren.quiz_trivia.application.MainApplication;
import app.syroren.quiz_trivia.beans.GameProgress;
import app.syroren.quiz_trivia.beans.LevelQuestion;
import app.syroren.quiz_trivia.beans.LevelResult;
import app.syroren.quiz_trivia.beans.OptionItem;
import app.syroren.quiz_trivia.beans.QuizLevel;
import app.syroren.quiz_trivia.database.QuizRepository;

/** The rules the GK quiz rests on: the repository's queries and the saved progress. */
@RunWith(RobolectricTestRunner.class)
public class GkRulesTest {
  /**
   * Set in copyTheDatabase before each test; every repository, database path and preferences file
   * here comes from it.
   */
  private Context context;

  @Before
  public void copyTheDatabase() throws Exception {
    // sharedHelper is static, so it is reset before each test instead of keeping whatever an
    // earlier test left in it.
    MainApplication.sharedHelper = null;
    context = RuntimeEnvironment.getApplication();
    File db = context.getDatabasePath("database1.db");
    // The databases directory may not exist yet in a fresh test app, and FileOutputStream throws
    // FileNotFoundException when the parent directory is missing.
    db.getParentFile().mkdirs();
    // Opening the output stream truncates any existing file, and try-with-resources closes both
    // streams even if the copy throws.
    try (InputStream in = context.getAssets().open("database1.db"); FileOutputStream out = new FileOutputStream(db)) {
      in.transferTo(out);
    }
  }

  private int userLevel(int questionId) {
    // Flags 0 is SQLiteDatabase.OPEN_READWRITE; the file is the copy made in copyTheDatabase.
    SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("database1.db").getPath(), null, 0);
    Cursor c = db.rawQuery("select user_level from questions where question_id = ?", new String[] {"" + questionId});
    // The id must exist: for an unknown id moveToFirst returns false and getInt throws, failing
    // the test.
    c.moveToFirst();
    int level = c.getInt(0);
    c.close();
    db.close();
    return level;
  }

  /**
   * Ten questions giving a set of size ten means no id was drawn twice.
   */
  private static Set<Integer> ids(List<LevelQuestion> questions) {
    Set<Integer> ids = new HashSet<>();
    for (LevelQuestion q : questions) ids.add(q.getLevel());
    return ids;
  }

  @Test
  public void categoriesLeaveOutTheFirstRowAndCountWholeIds() {
    QuizRepository repository = new QuizRepository(context);
    ArrayList<OptionItem> categories = repository.getCategories();
    // Fourteen categories whose first has id 2, so the row with id 1 is not among them; getExtra
    // carries the category's question count, 20 for this one.
    assertEquals(14, categories.size());
    assertEquals(2, categories.get(0).getId());
    assertEquals("Indian Constitution", categories.get(0).getText());
    assertEquals(20, categories.get(0).getExtra());
    assertEquals("Germany", repository.getCategoryName(15));
    // An unknown id yields the empty string, not null or an exception.
    assertEquals("", repository.getCategoryName(99));
    // "1.2" and "1.12" must not be taken for each other
    assertEquals(20, repository.getQuestionsByCategory(2).size());
    assertEquals(10, repository.getQuestionsByCategory(12).size());
    for (OptionItem category : categories) assertTrue(category.getExtra() >= 10);
    // every row, read as a category quiz reads it: four non-blank options, one of them the answer
    Set<String> questions = new HashSet<>();
    for (OptionItem category : categories) {
      for (LevelQuestion q : repository.getQuestionsByCategory(category.getId())) {
        // Set.add returns false for a question text already seen, so the same text in two
        // categories, or twice in one, fails with that text as the message.
        assertTrue("twice: " + q.getQuestion(), questions.add(q.getQuestion()));
        for (String option : q.getOptions()) assertFalse(q.getQuestion(), option.trim().isEmpty());
        assertTrue(q.getQuestion(), q.getOptions().contains(q.getAnswerKey()));
      }
    }
    // 247 distinct question texts across all fourteen categories; the string below must match
    // exactly, including its single ellipsis character.
    assertEquals(247, questions.size());
    assertTrue(questions.contains("Australia is located …"));
  }

  @Test
  public void randomQuestionsComeFromTheLevelBandWithTheAnswerAmongFourOptions() {
    QuizRepository repository = new QuizRepository(context);
    // With band 3 as the third argument, each of the ten questions filled in must carry user_level
    // 3 in the table and have four options.
    QuizLevel level = new QuizLevel(1, 10, 3);
    repository.fillRandomQuestions(level);
    assertEquals(10, ids(level.getQuestions()).size());
    for (LevelQuestion q : level.getQuestions()) {
      assertEquals(3, userLevel(q.getLevel()));
      assertEquals(4, q.getOptions().size());
      assertTrue(q.getOptions().contains(q.getAnswerKey()));
    }
    // The loop asserts nothing itself; it fails only if filling ten questions throws for one of
    // the bands 1 to 6.
    for (int band = 1; band <= 6; band++) {
      repository.fillRandomQuestions(new QuizLevel(1, 10, band));   // every band has enough questions
    }
  }

  @Test
  public void pagesAndBookmarks() {
    QuizRepository repository = new QuizRepository(context);
    assertEquals(12, repository.getPageCount());
    QuizLevel page = new QuizLevel(2, 10);
    repository.getQuestionsPage(page);
    // The expected ids run 21 to 30 inclusive, ten of them to match the page size of 10; order is
    // not checked since both sides are sets.
    Set<Integer> expected = new HashSet<>();
    for (int id = 21; id <= 30; id++) expected.add(id);
    assertEquals(expected, ids(page.getQuestions()));

    // The shipped rows have no bookmark, so after marking question 7 it is the only one listed,
    // and flagged.
    assertTrue(repository.setBookmark(7, true));
    ArrayList<LevelQuestion> bookmarked = repository.getBookmarkedQuestions();
    assertEquals(1, bookmarked.size());
    assertEquals(7, bookmarked.get(0).getLevel());
    assertTrue(bookmarked.get(0).isFlagged());
    // The return value of unmarking is not checked, only that the list is empty afterwards.
    repository.setBookmark(7, false);
    assertTrue(repository.getBookmarkedQuestions().isEmpty());
  }

  @Test
  public void progressAndPageResultsAreSavedAndReadBack() {
    // The preferences file starts empty in each test, so the defaults show: level completed is 1
    // and an unplayed level scores 0.
    SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    GameProgress progress = new GameProgress(prefs);
    assertEquals(1, progress.getLevelCompleted());
    assertFalse(progress.findScore(3).isPlayed());
    assertEquals(0, progress.findScore(3).getScore());

    progress.putScore(new LevelResult(3, 40, true));
    progress.putScore(new LevelResult(3, 60, true));              // replaces the first
    progress.putScore(new LevelResult(5, 10, true));
    progress.setTotalScore(77);
    progress.setLevelCompleted(4);
    // The second GameProgress reads only what is stored in prefs, so nothing put above reaches it
    // unless save runs first.
    progress.save(prefs);

    GameProgress read = new GameProgress(prefs);
    assertEquals(77, read.getTotalScore());
    assertEquals(4, read.getLevelCompleted());
    assertEquals(60, read.findScore(3).getScore());
    assertTrue(read.findScore(3).isPlayed());
    assertEquals(10, read.findScore(5).getScore());
    // Level 4 was never given a score, so it stays unplayed even though levelCompleted is 4.
    assertFalse(read.findScore(4).isPlayed());
  }
}
