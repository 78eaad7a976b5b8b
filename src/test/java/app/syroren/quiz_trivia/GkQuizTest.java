/*
 * Drives the GK quiz as a user would. AppFlow walks from the launcher through the main menu to
 * HomeActivity, and clicks go to views of whatever fragment the content container holds. Results
 * are read back from the screen, from the app's database file opened directly, and from its
 * preferences. current() idles the main looper before each lookup, so every helper built on it
 * sees the fragment a click has committed.
 */
package app.syroren.quiz_trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.quiz.ui.CategoryFragment;
import app.quiz.ui.FourOptionQuizFragment;
import app.quiz.ui.GameOverFragment;
import app.quiz.ui.GkListFragment;
import app.quiz.ui.LetsLearnQuizFragment;
import app.quiz.ui.LevelListFragment;
import app.quiz.ui.QuoteFragment;
import app.quiz.ui.ResultFragment;
import app.quiz.ui.SingleAnswerFragment;
import app.syroren.quiz_trivia.activity.GKSecond;
import app.syroren.quiz_trivia.activity.GkActivity;
import app.syroren.quiz_trivia.activity.HomeActivity;
import app.syroren.quiz_trivia.activity.SettingsActivity;
import app.syroren.quiz_trivia.activity.StartActivity;
import app.syroren.quiz_trivia.application.MainApplication;
import app.syroren.quiz_trivia.beans.DrawerItem;
import app.syroren.quiz_trivia.database.QuizRepository;

/** The GK quiz, from the main menu's Home button on. */
@RunWith(RobolectricTestRunner.class)
public class GkQuizTest {

  /** The shared helper is static: each test's app has its own database file. */
  @Before
  public void forgetEarlierDatabase() {
    // Clearing it before any activity starts keeps one test from reusing the helper an earlier
    // test built over its own database.
    MainApplication.sharedHelper = null;
  }

  /**
   * Launcher, Getstart and main menu, then the Home button; AppFlow.next fails the test unless
   * HomeActivity was the activity started.
   */
  private static HomeActivity home() {
    StartActivity menu = AppFlow.mainMenu();
    menu.findViewById(R.id.btn_home).performClick();
    return AppFlow.next(menu, HomeActivity.class);
  }

  private static Fragment current(HomeActivity home) {
    // A fragment transaction committed by a click runs later on the main looper; without this idle
    // the lookup can still return the previous fragment.
    AppFlow.idle(0);
    return home.getSupportFragmentManager().findFragmentById(R.id.ha_flContentContainer);
  }

  private static <T extends View> T view(HomeActivity home, int id) {
    // Searches only the current fragment's view, so the same id in the drawer or the toolbar is
    // not found; the result is cast to whatever type the caller assigns it to.
    return current(home).getView().findViewById(id);
  }

  private static String text(HomeActivity home, int id) {
    return ((TextView) view(home, id)).getText().toString().trim();
  }

  /** Taps a home menu button and waits for its click animation to end. */
  private static Fragment open(HomeActivity home, int button) {
    view(home, button).performClick();
    AppFlow.idle(1000);
    return current(home);
  }

  private static SQLiteDatabase db(Context context) {
    // Flags 0 open the file read-write through a connection of its own, apart from the app's
    // helper, so the test reads what the app has written to the file.
    return SQLiteDatabase.openDatabase(context.getDatabasePath("database1.db").getPath(), null, 0);
  }

  private static String query(Context context, String sql, String... args) {
    SQLiteDatabase db = db(context);
    Cursor c = db.rawQuery(sql, args);
    // Gives the first column of the first row as text, or null when the query returns no row; for
    // example, select count(*) from questions gives "247". The cursor and the connection are
    // closed on every call.
    String value = c.moveToFirst() ? c.getString(0) : null;
    c.close();
    db.close();
    return value;
  }

  private static String answerOf(HomeActivity home, String question) {
    // Matches the question by its exact text and treats option_a as its right answer; gives null
    // when the shown text differs from the stored one.
    return query(home, "select option_a from questions where question = ?", question);
  }

  /** The option view showing the right (or, with right false, a wrong) answer. */
  private static TextView option(HomeActivity home, boolean right) {
    String answer = answerOf(home, text(home, R.id.quizQuestion));
    for (int id : new int[] {R.id.btnOpt1, R.id.btnOpt2, R.id.btnOpt3, R.id.btnOpt4}) {
      TextView option = view(home, id);
      // The ignore-case match is compared with right, so with right false the first option not
      // showing the answer is returned: with answer X and options W, X, Y, Z, false gives btnOpt1
      // and true gives btnOpt2.
      if (option.getText().toString().trim().equalsIgnoreCase(answer.trim()) == right) return option;
    }
    // Reached when right is true and no option shows the answer, or when right is false and all
    // four options show it.
    throw new AssertionError("no such option");
  }

  private static int background(View view) {
    return ((ColorDrawable) view.getBackground()).getColor();
  }

  private static SharedPreferences progress(Context context) {
    // The private preferences file where the play quiz keeps its scores and level progress, read
    // by the tests below.
    return context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
  }

  /**
   * Home opens on the quote fragment under the GK Quiz title with a two-item drawer; the first
   * back press only closes the drawer, and the second finishes the activity.
   */
  @Test
  public void homeHasToolbarAndDrawerAndBackClosesTheDrawerFirst() {
    HomeActivity home = home();
    assertEquals("GK Quiz", home.getSupportActionBar().getTitle().toString());
    assertTrue(current(home) instanceof QuoteFragment);
    ListView drawerList = home.findViewById(R.id.ha_lvDrawableListView);
    assertEquals(2, drawerList.getAdapter().getCount());
    assertEquals("Home - Choose", ((DrawerItem) drawerList.getAdapter().getItem(0)).getTitle());
    assertEquals("Favourite Questions", ((DrawerItem) drawerList.getAdapter().getItem(1)).getTitle());

    DrawerLayout drawer = home.findViewById(R.id.ha_dlDrawerLayout);
    // false opens the drawer without animation, so it is open at once.
    drawer.openDrawer(Gravity.LEFT, false);
    assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
    AppFlow.idle(1000);
    home.onBackPressed();
    AppFlow.idle(1000);
    drawer.computeScroll();                                    // what drawing the next frame does
    AppFlow.idle(0);
    assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
    assertFalse(home.isFinishing());
    home.onBackPressed();
    assertTrue(home.isFinishing());
  }

  /**
   * Two HomeActivity starts from the same menu: the first must leave the 247-question file in
   * place, and the second must keep a bookmark made in between, so it opens that file rather than
   * copying it again.
   */
  @Test
  public void firstStartCopiesTheDatabaseAndLaterStartsOpenIt() {
    StartActivity menu = AppFlow.mainMenu();
    menu.findViewById(R.id.btn_home).performClick();
    HomeActivity first = AppFlow.next(menu, HomeActivity.class);
    assertEquals("247", query(first, "select count(*) from questions"));
    new QuizRepository(first).setBookmark(5, true);

    menu.findViewById(R.id.btn_home).performClick();
    HomeActivity later = AppFlow.next(menu, HomeActivity.class);
    assertEquals("1", query(later, "select is_bookmark from questions where question_id = 5"));
    assertEquals("1", query(later, "select count(*) from pragma_table_info('ca_level_info') where name = 'ca_is_level_play'"));
  }

  /**
   * Home buttons stay invisible until their QuoteFragment delays pass, and a category picked from
   * the 14-tile grid opens a four-option quiz of that category.
   */
  @Test
  public void menuButtonsAppearAfterTheirDelaysAndCategoriesOpenTheirQuiz() {
    StartActivity menu = AppFlow.mainMenu();
    menu.findViewById(R.id.btn_home).performClick();
    long start = SystemClock.uptimeMillis();                  // the delays start a little later
    HomeActivity home = AppFlow.next(menu, HomeActivity.class);
    int[] frames = ((QuoteFragment) current(home)).timeFrames;
    int earliest = Math.min(frames[0], Math.min(frames[3], frames[4]));
    int latest = Math.max(frames[0], Math.max(frames[3], frames[4]));
    // Idles up to one millisecond before the earliest delay counted from start: with start 1000,
    // earliest 500 and the clock now at 1200, it idles 299 ms, to 1499. Because the delays start
    // after start, the buttons are still hidden at that point.
    AppFlow.idle(start + earliest - 1 - SystemClock.uptimeMillis());
    for (int id : new int[] {R.id.btn1, R.id.btn4, R.id.btn5}) {
      assertEquals(View.INVISIBLE, view(home, id).getVisibility());
    }
    // A further latest ms puts the clock well past start plus latest, which leaves room for the
    // delays' late start.
    AppFlow.idle(latest);
    for (int id : new int[] {R.id.btn1, R.id.btn4, R.id.btn5, R.id.btn6}) {
      assertEquals(View.VISIBLE, view(home, id).getVisibility());
    }

    CategoryFragment categories = (CategoryFragment) open(home, R.id.btn5);
    android.widget.GridView grid = categories.getView().findViewById(R.id.grid);
    assertEquals(14, grid.getAdapter().getCount());
    // getView with no recycled view builds a standalone row, used to read its texts and to pass to
    // the item click.
    View first = grid.getAdapter().getView(0, null, grid);
    assertEquals("Indian Constitution", ((TextView) first.findViewById(R.id.title)).getText());
    assertEquals("Q. 20", ((TextView) first.findViewById(R.id.txtTotalQuestion)).getText());
    grid.performItemClick(first, 0, 0);
    assertTrue(current(home) instanceof FourOptionQuizFragment);
    assertEquals("Quiz of: Indian Constitution Category", home.getSupportActionBar().getTitle().toString());
    assertEquals("1.2", query(home, "select que_category_id from questions where question = ?", text(home, R.id.quizQuestion)));
  }

  /**
   * Level 1 of play: +10 for a right answer and -3 for a wrong one over ten questions, then game
   * over with the progress saved and Play Next opening level 2.
   */
  @Test
  public void playScoresTenQuestionsThenShowsGameOver() {
    HomeActivity home = home();
    assertTrue(open(home, R.id.btn1) instanceof FourOptionQuizFragment);
    assertEquals("Play Quiz Level: 1", home.getSupportActionBar().getTitle().toString());
    Vibrator vibrator = (Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE);

    ((AudioManager) home.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0);
    // With the notification volume raised just before, a wrong answer turns the right option green
    // and vibrates for 500 ms.
    option(home, false).performClick();                       // wrong: the total stays at 0
    assertEquals("Score: 0", text(home, R.id.txtScore));
    assertEquals(home.getResources().getColor(R.color.green), background(option(home, true)));
    assertEquals(500, shadowOf(vibrator).getMilliseconds());
    AppFlow.idle(2000);

    // Kept before answering, because after the wait the screen shows another question.
    String shown = text(home, R.id.quizQuestion);
    option(home, true).performClick();                         // right: +10
    assertEquals("Score: 10", text(home, R.id.txtScore));
    view(home, R.id.btnAddToFavourite).performClick();       // while the answer is still shown
    assertEquals("1", query(home, "select is_bookmark from questions where question = ?", shown));
    AppFlow.idle(2000);

    option(home, false).performClick();                       // wrong: -3
    assertEquals("Score: 7", text(home, R.id.txtScore));
    // i runs from 3 to 9, giving seven more right answers and ten questions in all.
    for (int i = 3; i < 10; i++) {
      AppFlow.idle(2000);
      option(home, true).performClick();
    }
    view(home, R.id.btnAddToFavourite).performClick();       // after the last answer: no crash
    AppFlow.idle(2000);

    assertTrue(current(home) instanceof GameOverFragment);
    SharedPreferences prefs = progress(home);
    // 8 right and 2 wrong give 8×10 − 2×3 = 74 for the level. The shown total stayed at 0 after
    // the first wrong answer, so it ends at 0 + 10 − 3 + 70 = 77.
    assertEquals(77, prefs.getInt("total_score", -1));
    assertEquals(74, prefs.getInt("last_level_score", -1));  // 8 right, 2 wrong
    assertEquals(2, prefs.getInt("level_completed", -1));
    assertEquals(10, prefs.getInt("count_question_completed", -1));
    assertEquals("74", text(home, R.id.txtLevelScore));
    assertEquals("77", text(home, R.id.lblLevelTotalScore));
    assertEquals("Play Next", text(home, R.id.btnPlayAgain));

    view(home, R.id.btnPlayAgain).performClick();
    assertTrue(current(home) instanceof FourOptionQuizFragment);
    assertEquals("Play Quiz Level: 2", home.getSupportActionBar().getTitle().toString());
  }

  /**
   * A saved level_completed of 11 decides both the question set and the level the play quiz opens
   * at.
   */
  @Test
  public void randomPlayDrawsFromTheBandOfTheCompletedLevel() {
    StartActivity menu = AppFlow.mainMenu();
    progress(menu).edit().putInt("level_completed", 11).commit();   // 11..25 is band 3
    menu.findViewById(R.id.btn_home).performClick();
    HomeActivity home = AppFlow.next(menu, HomeActivity.class);
    assertEquals(3, home.getQuestionSetId());
    open(home, R.id.btn1);
    assertEquals("Play Quiz Level: 11", home.getSupportActionBar().getTitle().toString());
    assertEquals("3", query(home, "select user_level from questions where question = ?", text(home, R.id.quizQuestion)));
  }

  /**
   * With the right/wrong sound setting off, ten wrong answers cause no vibration; game over then
   * offers Play Again, and its Home button returns to the quote fragment with an empty back stack.
   */
  @Test
  public void gameOverHomeAndNoVibrationWithTheSoundOff() {
    HomeActivity home = home();
    PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("play_quiz_right_wrong_sound", false).commit();
    ((AudioManager) home.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0);
    open(home, R.id.btn1);
    Vibrator vibrator = (Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE);
    for (int i = 0; i < 10; i++) {
      option(home, false).performClick();
      AppFlow.idle(2000);
    }
    assertFalse(shadowOf(vibrator).isVibrating());
    assertEquals("Level 1 not completed", text(home, R.id.txtLevelHeading));
    assertEquals("Play Again", text(home, R.id.btnPlayAgain));
    view(home, R.id.btnHome).performClick();
    assertTrue(current(home) instanceof QuoteFragment);
    assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
  }

  /**
   * The first of 12 learning levels: answering one question, toggling its bookmark twice and
   * pressing Next ten times ends on a result listing all ten answers. The level list then shows
   * the level as played, with its score.
   */
  @Test
  public void letsLearnPageEndsOnItsResultAndListsItsScore() {
    HomeActivity home = home();
    LevelListFragment levels = (LevelListFragment) open(home, R.id.btn4);
    ListView list = levels.getView().findViewById(R.id.activity_main_listview);
    assertEquals(12, list.getAdapter().getCount());
    View row = list.getAdapter().getView(0, null, list);
    assertEquals("GK - Quiz ( 0 to 20 )", ((TextView) row.findViewById(R.id.txtTitle)).getText());
    assertEquals("Not Play", ((TextView) row.findViewById(R.id.txtPlayStatus)).getText());

    list.performItemClick(row, 0, 0);
    assertTrue(current(home) instanceof LetsLearnQuizFragment);
    assertEquals("Level : 1 Learning", home.getSupportActionBar().getTitle().toString());
    assertEquals("Question: 1/10", text(home, R.id.txtQestionNo));
    String first = text(home, R.id.quizQuestion);
    option(home, true).performClick();
    assertEquals("Score: 10", text(home, R.id.txtScore));
    view(home, R.id.btnAddToFavourite).performClick();
    assertEquals("1", query(home, "select is_bookmark from questions where question = ?", first));
    view(home, R.id.btnAddToFavourite).performClick();
    assertEquals("0", query(home, "select is_bookmark from questions where question = ?", first));
    // Ten presses from question 1 step through the other nine questions and then past the last
    // one, onto the result.
    for (int i = 0; i < 10; i++) {
      view(home, R.id.btnNext).performClick();
    }
    ResultFragment result = (ResultFragment) current(home);
    assertEquals("Level 1 not completed", text(home, R.id.txtLevelHeading));
    ListView review = result.getView().findViewById(R.id.result_listview);
    assertEquals(10, review.getAdapter().getCount());
    assertTrue(review.getAdapter().getItem(0).toString().contains("(Right)"));
    assertTrue(review.getAdapter().getItem(1).toString().contains("(Not answered)"));

    ((ListView) home.findViewById(R.id.ha_lvDrawableListView)).performItemClick(null, 0, 0);
    levels = (LevelListFragment) open(home, R.id.btn4);
    list = levels.getView().findViewById(R.id.activity_main_listview);
    row = list.getAdapter().getView(0, null, list);
    assertEquals("Played", ((TextView) row.findViewById(R.id.txtPlayStatus)).getText());
    // One right answer out of ten, each worth 10, gives 10 of a possible 100.
    assertEquals("10/100", ((TextView) row.findViewById(R.id.txtCAScore)).getText());
  }

  /**
   * Bookmarks questions 3, 30 and 60 and browses them with show answer, next, previous, a swipe
   * and the jump dialog, then removes one with direct answers on.
   */
  @Test
  public void favouritesBrowseJumpShowAndRemove() {
    HomeActivity home = home();
    QuizRepository repository = new QuizRepository(home);
    for (int id : new int[] {3, 30, 60}) repository.setBookmark(id, true);
    ((ListView) home.findViewById(R.id.ha_lvDrawableListView)).performItemClick(null, 1, 0);
    assertTrue(current(home) instanceof SingleAnswerFragment);
    assertEquals("1 of 3", text(home, R.id.txtConunt));
    assertEquals("", text(home, R.id.txtAnsware));
    view(home, R.id.btnshowanswer).performClick();
    assertEquals(query(home, "select option_a from questions where question_id = 3"), text(home, R.id.txtAnsware));

    view(home, R.id.btn_next).performClick();
    assertEquals("2 of 3", text(home, R.id.txtConunt));
    View quote = view(home, R.id.txtQuote);
    // A swipe on the quote text from x 400 to x 100 moves 300 px leftward and advances one
    // question, from 2 to 3.
    quote.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 100, 0));
    quote.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 100, 0));
    assertEquals("3 of 3", text(home, R.id.txtConunt));
    view(home, R.id.btn_prev).performClick();
    assertEquals("2 of 3", text(home, R.id.txtConunt));

    // Only numbers from 1 to the count move the position: 4, empty and 0 leave it at 2, then 3, 2
    // and 3 each jump. btn_next is disabled only on the last question.
    for (String typed : new String[] {"4", "", "0", "3", "2", "3"}) {
      view(home, R.id.btn_jump).performClick();
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      ((EditText) shadowOf(dialog).getView()).setText(typed);
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      AppFlow.idle(0);
      assertEquals(typed.equals("3") ? "3 of 3" : "2 of 3", text(home, R.id.txtConunt));
      assertEquals(!typed.equals("3"), view(home, R.id.btn_next).isEnabled());
    }

    // With direct answers on, the question shown after a removal has its answer already filled in.
    PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("is_direct_answer_show", true).commit();
    view(home, R.id.img_bookmark).performClick();            // un-bookmark the last one
    // Removing the last of three bookmarks leaves two, and the view moves to the new last one,
    // question 30.
    assertEquals("2 of 2", text(home, R.id.txtConunt));
    assertEquals(query(home, "select option_a from questions where question_id = 30"), text(home, R.id.txtAnsware));
    assertEquals("0", query(home, "select is_bookmark from questions where question_id = 60"));
  }

  /**
   * The first of 23 monument rows starts GKSecond with its image and description as extras; the
   * detail's back image finishes it.
   */
  @Test
  public void monumentsListOpensItsDetail() {
    HomeActivity home = home();
    GkListFragment monuments = (GkListFragment) open(home, R.id.btn6);
    RecyclerView recycler = monuments.getView().findViewById(R.id.recyclerView);
    assertEquals(23, recycler.getAdapter().getItemCount());
    recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent intent = shadowOf(home).peekNextStartedActivity();
    assertEquals(R.drawable.gk1, intent.getIntExtra("image", 0));
    assertEquals(home.getString(R.string.per1), intent.getStringExtra("description"));

    GKSecond detail = AppFlow.next(home, GKSecond.class);
    assertEquals(R.drawable.gk1, shadowOf(((ImageView) detail.findViewById(R.id.selectedImage)).getDrawable()).getCreatedFromResId());
    detail.findViewById(R.id.imgback).performClick();
    assertTrue(detail.isFinishing());

    // GkActivity, the activity copy of the list that nothing opens: its last row has its image too
    GkActivity copy = Robolectric.buildActivity(GkActivity.class).setup().get();
    RecyclerView.Adapter adapter = ((RecyclerView) copy.findViewById(R.id.recyclerView)).getAdapter();
    assertEquals(23, adapter.getItemCount());
    // Creates and binds a holder for position 22 directly, so the last row is checked without
    // scrolling or layout.
    RecyclerView.ViewHolder last = adapter.onCreateViewHolder((ViewGroup) copy.findViewById(R.id.recyclerView), 0);
    adapter.onBindViewHolder(last, 22);
    last.itemView.performClick();
    assertEquals(R.drawable.gk23, shadowOf(copy).getNextStartedActivity().getIntExtra("image", 0));
  }

  /**
   * Toolbar popup rows: 0 opens Settings and closes the popup, 2 starts a share chooser, and 1
   * closes the popup and starts no activity.
   */
  @Test
  public void toolbarMenuOpensSettingsAndShares() {
    HomeActivity home = home();
    ViewGroup menuItem = home.findViewById(R.id.action_menu);
    menuItem.getChildAt(0).performClick();
    PopupWindow popup = shadowOf(home.getApplication()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    ListView items = popup.getContentView().findViewById(R.id.home_menu_listview);
    items.performItemClick(null, 0, 0);                        // Settings
    assertFalse(popup.isShowing());
    SettingsActivity settings = AppFlow.next(home, SettingsActivity.class);
    CheckBoxPreference sound = (CheckBoxPreference) settings.findPreference("play_quiz_right_wrong_sound");
    assertNotNull(settings.findPreference("next_previous_sound"));
    assertNotNull(settings.findPreference("is_direct_answer_show"));
    // The change listener is called directly, as a checkbox toggle would call it, and it writes
    // the new value into the summary.
    sound.getOnPreferenceChangeListener().onPreferenceChange(sound, false);
    assertEquals("false", sound.getSummary().toString());

    menuItem.getChildAt(0).performClick();
    popup = shadowOf(home.getApplication()).getLatestPopupWindow();
    ((ListView) popup.getContentView().findViewById(R.id.home_menu_listview)).performItemClick(null, 2, 0);  // Share Me
    Intent chooser = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=app.syroren.quiz_trivia"));

    menuItem.getChildAt(0).performClick();
    popup = shadowOf(home.getApplication()).getLatestPopupWindow();
    ((ListView) popup.getContentView().findViewById(R.id.home_menu_listview)).performItemClick(null, 1, 0);  // About App
    assertFalse(popup.isShowing());
    assertNull(shadowOf(home).getNextStartedActivity());
  }
}
