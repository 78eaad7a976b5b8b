/*
 * Hosts the quiz app's main screen: a toolbar, a left navigation drawer and one content container
 * where quiz, list, result and home fragments are stacked. onCreate first prepares the bundled
 * SQLite database and the bookmark migration, then wires the toolbar and drawer and shows the
 * first fragment. After that it loads saved progress from the "preferences" file and picks a
 * question set id from the completed level count. Fragments report back through the listener
 * interfaces this class implements. Each callback either pushes another fragment onto the back
 * stack or hands out shared state: the progress bean, the learned question list or the result
 * fragments built in onCreate.
 */
package app.syroren.quiz_trivia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.application.MainApplication;
import app.syroren.quiz_trivia.beans.DrawerItem;
import app.syroren.quiz_trivia.beans.GameProgress;
import app.syroren.quiz_trivia.beans.QuizQuestion;
import app.syroren.quiz_trivia.customeviews.ToolBarMenuItem;

import countdown.adapter.DrawerAdapter;
import app.syroren.quiz_trivia.database.QuizDatabase;
import app.syroren.quiz_trivia.database.QuizRepository;
import app.quiz.ui.CategoryFragment;
import app.quiz.ui.FourOptionQuizFragment;
import app.quiz.ui.GameOverFragment;
import app.quiz.ui.GkListFragment;
import app.quiz.ui.LetsLearnQuizFragment;
import app.quiz.ui.LevelListFragment;
import app.quiz.core.ui.NavigationHost;
import app.quiz.ui.QuoteFragment;
import app.quiz.ui.ResultFragment;
import app.quiz.ui.SingleAnswerFragment;
import app.quiz.core.util.ConnectionHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements LevelListFragment.LevelListCallback,
        FourOptionQuizFragment.QuizListener, GameOverFragment.GameOverListener, QuoteFragment.QuoteCallback,
        CategoryFragment.ItemSelectListener, QuizMarker, ResultFragment.ResultListener,
        LetsLearnQuizFragment.QuizListener, GkListFragment.RefreshCallback, NavigationHost,
        ToolBarMenuItem.MenuActionListener {

    /**
     * Logs from this activity appear under the MainApplication simple name, not under
     * HomeActivity.
     */
    public static final String TAG = MainApplication.class.getSimpleName();
    /**
     * Holds the question list handed in by saveLearnedQuestions and returned as-is by
     * getQuestions; it stays null until that callback runs.
     */
    ArrayList<QuizQuestion> drawerItems;
    private Fragment currentFragment;
    private LetsLearnQuizFragment levelFragment;
    private SingleAnswerFragment bookmarkFragment;
    private FourOptionQuizFragment categoryFragment;
    private QuoteFragment homeFragment;
    private LevelListFragment resultFragment;
    GameOverFragment newsFragment;
    ResultFragment categoryListFragment;
    Resources resources;
    private CategoryFragment quizFragment;
    private GkListFragment scoreFragment;
    FragmentManager fragmentManager;
    private int defaultLevel = 1;
    private int maxLevel = 2;
    String senderId = "0";
    private String snapshotName = "snapshotTemp";
    SharedPreferences preferences;
    private GameProgress progressBean;
    private DrawerLayout drawerLayout;
    private boolean initialized = true;
    private DrawerAdapter drawerAdapter;
    private ListView drawerListView;
    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;
    public String sharedTitle = "";
    public String subtitle = "";
    private final Handler handler = new Handler();
    private boolean isAdShown = false;
    private boolean isRefreshing = false;
    private boolean isLoading = false;
    public String message = "";
    /**
     * Counts onActivityResult calls since the last onCreate; onActivityResult inspects only the
     * first of them.
     */
    int responseCount = 0;

    /**
     * <p>
     * This method will provide you each item of Drawer
     */
    public static ArrayList<DrawerItem> getDrawerItems() {
        // Builds two drawer entries, with ids 0 and 3. DrawerItemClickListener dispatches on these
        // titles, compared ignoring case, so a title changed here must also change there;
        // otherwise a click only closes the drawer and moves the highlight.
        ArrayList<DrawerItem> drawerItems = new ArrayList<>();
        DrawerItem drawerItem1 = new DrawerItem();
        drawerItem1.setId(0);
        drawerItem1.setIcon(R.drawable.home);
        drawerItem1.setTitle("Home - Choose");
        drawerItem1.setType(1);

        DrawerItem drawerItem4 = new DrawerItem();
        drawerItem4.setId(3);
        drawerItem4.setIcon(R.drawable.ic_favorite);
        drawerItem4.setTitle("Favourite Questions");
        drawerItem4.setType(1);


        drawerItems.add(drawerItem1);

        drawerItems.add(drawerItem4);


        return drawerItems;
    }

    /**
     * <p>
     * This method will setup navigation drawer
     */
    private void setupDrawer() {
        // Needs bindDrawerViews and setSupportActionBar to have run first: the list view, the
        // drawer layout and the toolbar are read here, and getSupportActionBar returns the bar set
        // from that toolbar.
        drawerAdapter = new DrawerAdapter(this, getDrawerItems());
        drawerListView.setAdapter(drawerAdapter);
        drawerListView.setOnItemClickListener(new DrawerItemClickListener());
        drawerToggle = new HomeDrawerToggle(this, this, drawerLayout, toolbar, R.string.app_name_final,
                R.string.app_name_final);
        // Registering the toggle lets it follow the drawer's open state; onPostCreate and
        // onConfigurationChanged keep it in step afterwards.
        drawerLayout.setDrawerListener(drawerToggle);
        // Shows the home button, whose clicks onOptionsItemSelected hands to the toggle so the
        // drawer opens or closes.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Picks the action from the clicked entry's title, not from its position or id. Whatever
     * branch runs, the drawer then closes and the clicked position becomes the highlighted row.
     */
    class DrawerItemClickListener implements ListView.OnItemClickListener {
        @SuppressLint("WrongConstant")
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            DrawerAdapter adapter = (DrawerAdapter) parent.getAdapter();
            fragmentManager = getSupportFragmentManager();

            if (adapter.getItem(position).getTitle().equalsIgnoreCase("Home - Choose")) {
                Bundle args = new Bundle();
                args.putBoolean("isBookmark", false);
                // Home goes through showHomeFragment, which clears the back stack instead of
                // stacking another fragment.
                showHomeFragment(args);

            } else if (adapter.getItem(position).getTitle().equalsIgnoreCase("Favourite Questions")) {
                Bundle args = new Bundle();
                args.putBoolean("isBookmark", true);
                // Favourites are added on top of the current fragment, so a back press returns to
                // it.
                showBookmarkFragment(args);

            } else if (adapter.getItem(position).getTitle().equalsIgnoreCase("Share Me")) {
                shareApp();

            } else if (adapter.getItem(position).getTitle().equalsIgnoreCase("Rate Me")) {
                // Opens the store page for this package; NO_HISTORY keeps the store activity out
                // of the task history once the user leaves it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                startActivity(intent);

            }
            drawerLayout.closeDrawer(Gravity.LEFT);
            Log.i(TAG, "Possition: " + position);
            // The adapter redraws its rows only after notifyDataSetChanged, so both calls are
            // needed for the highlight to move.
            drawerAdapter.setSelectedPosition(position);
            drawerAdapter.notifyDataSetChanged();
        }
    }

    private void shareApp() {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name_final));
        // The store URL is appended directly after share_msg, with no separator between them.
        intent.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.share_msg) + "https://play.google.com/store/apps/details?id=" + getPackageName());
        // The chooser lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(intent, "Send mail..."));
    }

    /**
     * <p>
     * This method binds the drawer layout and the drawer list view
     */
    private void bindDrawerViews() {
        drawerLayout = (DrawerLayout) findViewById(R.id.ha_dlDrawerLayout);
        drawerListView = (ListView) findViewById(R.id.ha_lvDrawableListView);
    }

    /**
     * @return whether the app needs a restart; always false
     */
    private boolean shouldRestart() {

        return false;

    }

    /**
     * Shows the home fragment when there is no saved state, else takes the
     * current fragment from the content container.
     *
     * @param args Bundle
     */
    private void showInitialFragment(Bundle args) {

        // Set before the fragment is chosen; onResume sets the same title again on every resume.
        toolbar.setTitle("GK Quiz");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // args is the saved instance state. It is null on a fresh start, so the home screen is
        // built. After recreation the fragment manager has already restored the container's
        // fragment, so it is only looked up here.
        if (args == null) {
            Bundle homeArgument = new Bundle();
            homeArgument.putBoolean("isBookmark", false);
            showHomeFragment(homeArgument);

        } else {
            currentFragment = fragmentManager.findFragmentById(R.id.ha_flContentContainer);
        }
    }

    /**
     * Adds a four-option quiz on top of the current fragment, filling the given bundle in place.
     * Category selection and replay pass (true, index); the first animation end and play again
     * pass (false, 0).
     */
    private void showCategoryFragment(Bundle args, boolean isCategory, int newsId) {
        args.putBoolean("isCategory", isCategory);
        args.putInt("cate_index", newsId);

        categoryFragment = FourOptionQuizFragment.newInstance(args);
        categoryFragment.setQuizListener(this);
        // Only the quiz fragment enters the container. This ResultFragment replaces the one
        // createResultFragment returns, including the instance made in onCreate.
        categoryListFragment = ResultFragment.newInstance(args);
        categoryListFragment.setListener(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Using add, not replace, keeps the previous fragment in the container under the quiz; the
        // back stack entry lets a back press remove the quiz and reveal it.
        fragmentTransaction.add(R.id.ha_flContentContainer, categoryFragment);
        fragmentTransaction.addToBackStack("tag");
        fragmentTransaction.commit();
    }

    private void showQuizFragment(Bundle args) {
        // Same add-and-stack pattern as the quiz screen, with this activity as the item listener,
        // so a selection returns through onItemSelected.
        quizFragment = CategoryFragment.newInstance(args);
        quizFragment.setItemListener(this);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.ha_flContentContainer, quizFragment);
        fragmentTransaction.addToBackStack("tag");
        fragmentTransaction.commit();
    }

    private void showScoreFragment(Bundle args) {
        scoreFragment = GkListFragment.newInstance(args);
        scoreFragment.setCallback(this);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.ha_flContentContainer, scoreFragment);
        fragmentTransaction.addToBackStack("tag");
        fragmentTransaction.commit();
    }

    private void showResultFragment(Bundle args) {
        resultFragment = LevelListFragment.newInstance(args);
        resultFragment.setCallback(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.ha_flContentContainer, resultFragment);
        fragmentTransaction.addToBackStack("tag");
        fragmentTransaction.commit();
    }

    /**
     * <p>
     * This method clears the back stack and shows the home fragment
     *
     * @param args {@link Bundle}
     */
    private void showHomeFragment(Bundle args) {
        homeFragment = QuoteFragment.newInstance(args);
        homeFragment.setListener(this);
        // Two pops empty the stack. The first removes every entry above the oldest one (flags 0
        // keeps that entry), and the second removes the oldest itself. With three entries, two go
        // and then the last; with none, the first pop is skipped and the second does nothing.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack(
                    getSupportFragmentManager().getBackStackEntryAt(0).getId(), 0);
        }
        getSupportFragmentManager().popBackStack();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The queued pops run before this committed replace, so home lands in the container with
        // an empty back stack. The tag is the class's simple name.
        transaction.replace(R.id.ha_flContentContainer, homeFragment, homeFragment.getClass()
                .getSimpleName());
        // Complete the changes added above
        transaction.commit();
    }

    private void showBookmarkFragment(Bundle args) {
        bookmarkFragment = SingleAnswerFragment.newInstance(args);


        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.ha_flContentContainer, bookmarkFragment);
        fragmentTransaction.addToBackStack("tag");
        fragmentTransaction.commit();
    }

    public void saveProgress() {
        // progressBean is built in onCreate only after the first fragment is shown, so this must
        // not run before that point or it dereferences null.
        progressBean.save(preferences);

    }

    public void refreshProgress() {
        // saveProgress runs in either branch, so the shouldRestart result does not change what
        // happens.
        if (shouldRestart()) {

            saveProgress();

        } else {
            saveProgress();
        }
    }

    @Override
    public void onItemSelected2(int levelId) {
        // A fresh bundle each time, since showLevelFragment writes the level id into the bundle it
        // is given.
        Bundle args = new Bundle();
        showLevelFragment(args, levelId);
    }

    @Override
    public void showAchievement(int achievementId, String email) {
        ConnectionHelper connectionHelper = new ConnectionHelper(getApplicationContext());

        if (connectionHelper.isConnected()) {
            shouldRestart();
        }
    }

    @Override
    public void recordScore(int score, boolean isWon) {
        shouldRestart();
    }


    /**
     * The question set id served by getQuestionSetId. onCreate recomputes it from saved progress;
     * 1 is only its value before that.
     */
    private int levelId = 1;

    /**
     * Adds the LetsLearn quiz fragment for the given level id to the
     * content container and the back stack
     **/

    public void showLevelFragment(Bundle args, int levelId) {
        // Passed to the fragment in its arguments under letslearn_level_id.
        args.putInt("letslearn_level_id", levelId);
        levelFragment = LetsLearnQuizFragment.newInstance(args);
        levelFragment.setQuizListener(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.ha_flContentContainer, levelFragment);
        fragmentTransaction.addToBackStack("tag");
        fragmentTransaction.commit();
    }

    @Override
    public void setTitle(String title) {
        // A String overload beside Activity.setTitle(CharSequence) that writes straight to the
        // toolbar. A call with a String literal, such as the one in onResume, resolves to this
        // method.
        toolbar.setTitle(title);
    }

    @Override
    public void onLevelChanged(int viewId) {

    }

    @Override
    public void saveLearnedQuestions(ArrayList<QuizQuestion> questionArrayList) {
        // Keeps the caller's list reference itself, so later changes the caller makes to that list
        // show up in getQuestions.
        drawerItems = questionArrayList;
    }

    @Override
    public GameProgress getUserProgress() {
        // Null until onCreate builds it from the preferences file.
        return progressBean;
    }

    /**
     * copies database1.db from the assets folder to the given path
     *
     * @param dbPath
     * @throws IOException
     */
    public void copyDatabase(String dbPath) throws IOException {

        // Opening the stream creates or truncates the file at dbPath before the asset is even
        // opened.
        FileOutputStream myOutput = new FileOutputStream(dbPath);

        byte[] buffer = new byte[1024];
        int size;
        InputStream myInput = getAssets().open("database1.db");
        // read returns -1 at end of stream, which ends the loop. Each pass writes only the size
        // bytes just read, so a short final chunk, say 300 of 1024, is not padded.
        while ((size = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, size);
            myOutput.flush();
        }
        myInput.close();
        myOutput.flush();
        myOutput.close();

    }

    @Override
    public void onLevelFinished() {
        refreshProgress();
    }

    @Override
    public void onCategoryReplay(int newsArrayList) {
        Bundle args = new Bundle();
        showCategoryFragment(args, true, newsArrayList);
    }

    @Override
    public void onItemSelected(int newsId) {
        Bundle args = new Bundle();
        showCategoryFragment(args, true, newsId);
    }

    @Override
    public void onHome() {
        // Uses the same bundle as the initial home screen, and showHomeFragment clears the back
        // stack first.
        Bundle homeArgument = new Bundle();
        homeArgument.putBoolean("isBookmark", false);
        showHomeFragment(homeArgument);
    }

    @Override
    public void onFourthAnimationEnd() {
        Bundle homeArgument = new Bundle();
        homeArgument.putBoolean("isBookmark", false);
        homeArgument.putBoolean("isCategory", false);
        showResultFragment(homeArgument);

    }

    @Override
    public int getQuestionSetId() {
        return levelId;
    }

    @Override
    public ArrayList<QuizQuestion> getQuestions() {
        return drawerItems;
    }

    @Override
    public void onFirstAnimationEnd() {
        Bundle args = new Bundle();
        showCategoryFragment(args, false, 0);
    }

    @Override
    public void onFifthAnimationEnd() {
        Bundle homeArgument = new Bundle();
        homeArgument.putBoolean("isBookmark", false);
        homeArgument.putBoolean("isCategory", true);
        showQuizFragment(homeArgument);
    }

    @Override
    public ResultFragment createResultFragment() {
        return categoryListFragment;
    }

    @Override
    public void onFinalAnimationEnd() {
        Bundle homeArgument = new Bundle();
        showScoreFragment(homeArgument);
    }

    @Override
    public GameOverFragment createResultFragment2() {
        // Returns the GameOverFragment built once in onCreate with this activity as its listener;
        // no transaction here adds it to the container.
        return newsFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "Response COde: " + requestCode);
        responseCount++;
        // Only the first result after onCreate passes this check: responseCount is 1 then and 2 on
        // the second call, which is skipped. Of those that pass, request code 4 only logs
        // connectivity.
        if (responseCount < 2) {
            if (requestCode == 4) {
                ConnectionHelper connectionHelper = new ConnectionHelper(getApplicationContext());
                Log.d(TAG, "onActivityResult(): connecting: " + connectionHelper.isConnected());
            }
        }

    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press: the drawer closes and nothing else happens, with no
        // fragment pop and no ad.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
            return;
        }

        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        }
        super.onBackPressed();
        // After every back press that gets past the drawer check, the application either retries
        // loading an interstitial, when its adFailed flag is set, or shows the loaded one.
        if (MainApplication.getInstance().adFailed) {
            MainApplication.getInstance().loadInterstitialAd();
        } else {
            MainApplication.getInstance().showInterstitialAd();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle must be told of configuration changes so its icon matches the drawer after
        // rotation.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        responseCount = 0;
        senderId = getResources().getString(R.string.push_notification_sender_id);
        // Runs before any view or fragment is set up, so the database file is in place before
        // anything on screen is built.
        setupDatabase();


        Bundle b = null;
        boolean isPush = false;
        // Extras are absent on a normal launch; a push launch carries isfrompush, msgtype and a
        // level or news id.
        if ((getIntent().getExtras() != null)){
            isPush = getIntent().getExtras().getBoolean("isfrompush");
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        bindDrawerViews();
        setupDrawer();
        // progressBean is still null at this point, since preferences and progress are loaded only
        // below.
        showInitialFragment(savedInstanceState);
        // These two fragments are built once here and handed out through createResultFragment2 and
        // createResultFragment.
        newsFragment = new GameOverFragment();
        newsFragment.setListener(HomeActivity.this);
        categoryListFragment = new ResultFragment();
        categoryListFragment.setListener(this);
        // Progress lives in the private preferences file named preferences; GameProgress reads it,
        // and saveProgress writes it back.
        preferences = getSharedPreferences("preferences", MODE_PRIVATE);
        progressBean = new GameProgress(preferences);


        // The ranges share their end points and the first matching branch wins. So 5 gives 1, 10
        // gives 2, 25 gives 3, 50 gives 4 and 75 gives 5. A count of 30 falls in 25 to 50 and
        // gives 4. Anything above 75, or below 0, gives 6.
        if (getUserProgress().getLevelCompleted() >= 0 && getUserProgress().getLevelCompleted() <= 5) {
            levelId = 1;
        } else if (getUserProgress().getLevelCompleted() >= 5 && getUserProgress().getLevelCompleted() <= 10) {
            levelId = 2;
        } else if (getUserProgress().getLevelCompleted() >= 10 && getUserProgress().getLevelCompleted() <= 25) {
            levelId = 3;
        } else if (getUserProgress().getLevelCompleted() >= 25 && getUserProgress().getLevelCompleted() <= 50) {
            levelId = 4;
        } else if (getUserProgress().getLevelCompleted() >= 50 && getUserProgress().getLevelCompleted() <= 75) {
            levelId = 5;
        } else {
            levelId = 6;
        }


        final ConnectionHelper connectionHelper = new ConnectionHelper(getApplicationContext());
        Log.d(TAG, "onCreate(): HomeActivity connecting: " + connectionHelper.isConnected());
        connectionHelper.isConnected();

        // isPush can only be true when extras exist, so the extras read below are non-null.
        if (isPush == true) {

            // msgtype 2 becomes a bundle tagged msgtype 3 that carries lvlid as
            // current_affair_level_id. msgtype 3 carries newsid. Any other value leaves b null.
            switch (getIntent().getExtras().getInt("msgtype")) {
                case 2:
                    b = new Bundle();
                    b.putBoolean("isfrompush", true);
                    b.putInt("msgtype", 3);
                    b.putInt("current_affair_level_id", getIntent().getExtras().getInt("lvlid"));
                    break;


                case 3:
                    b = new Bundle();
                    b.putBoolean("isfrompush", true);
                    b.putInt("newsid", getIntent().getExtras().getInt("newsid"));
                    break;
            }

        }
        resources = getResources();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        ((ToolBarMenuItem) menu.findItem(R.id.action_menu).getActionView()).setOnMenuClickListener(this);
        return true;
    }

    @Override
    public void onMenuOpening() {
    }

    /**
     * "About App" and "More Apps" only close the popup.
     */
    @Override
    public void onMenuItemSelected(String menuItem) {
        // Compares exact, case-sensitive strings, unlike the drawer's equalsIgnoreCase.
        if (menuItem.equals("Settings")) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (menuItem.equals("Share Me")) {
            shareApp();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Activate the navigation drawer regardless of swipe if
        // it is clicked on the action bar
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        // Handle action bar actions click
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "GK in Home");
        // Resolves to the String overload, so the toolbar shows this title again on every resume,
        // over any title a fragment set.
        setTitle("GK Quiz");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop(): disconnecting");
    }

    @Override
    public void onPlayAgain() {
        Bundle args = new Bundle();
        // Same as onFirstAnimationEnd: a quiz without a category, at index 0.
        showCategoryFragment(args, false, 0);
    }

    public void migrateBookmarks() {

        // The old file is not removed here, so the migration repeats on every onCreate while that
        // file exists.
        File oldBookmarksFile = getDatabasePath("gkingujaratibookmark.db");

        // Looks for the file in the app's databases folder; without that file nothing is migrated.
        if (oldBookmarksFile.exists()) {
            QuizRepository repository = new QuizRepository(this);
            List<Integer> bookmarkIds = repository.getBookmarkIds();

            // Each stored id goes through both setBookmark overloads, first with true and then
            // with "0"; an empty id list does nothing.
            for (Integer bookmarkId : bookmarkIds) {
                repository.setBookmark(bookmarkId, true);
                repository.setBookmark(bookmarkId, "0");
            }


        } else {
            Log.i("Gk in Gujarat", "OLD BOOKMARK FILE NOT EXITS");
        }
    }

    /**
     * Copies the bundled database on first run, else tries to add the
     * ca_is_level_play column to the existing database
     */
    public void setupDatabase() {
        try {


            // The same file QuizDatabase opens, in the app's databases folder.
            String dbPath = getDatabasePath("database1.db").getPath();
            // The parent of the database path is the databases folder itself, so f below is that
            // folder, not the file.
            String destinationPath = new File(dbPath).getParent();


            File f = new File(destinationPath);
            File old = new File(dbPath);


            if (f.exists()) {

                Log.i(TAG, "File Alredy Exits");

            } else {
                f.mkdirs();
                f.createNewFile();
                Log.i(TAG, "create new file");
            }

            // An existing database is kept and opened through QuizDatabase; a missing one is
            // copied from the assets instead.
            if (old.exists()) {

                QuizDatabase databaseadapter = new QuizDatabase(HomeActivity.this.getBaseContext());

                SQLiteDatabase mDb = databaseadapter.getWritableDatabase();
                Log.i(TAG, "Database exits");


                Log.i("Database Upgrade Call: ", "" + "ALTER TABLE ca_level_info ADD COLUMN ca_is_level_play BOOLEAN");
                try {
                    // SQLite rejects adding a column that already exists, so every launch after
                    // the first lands in the catch, which keeps this step repeatable.
                    mDb.execSQL("ALTER TABLE ca_level_info ADD COLUMN ca_is_level_play BOOLEAN");

                } catch (SQLException e) {
                    Log.i("ADD COLUMN ", "ca_isLevel_play already exists");
                }
                mDb.close();


            } else {
                copyDatabase(dbPath);
                Log.i(TAG, "Database not exits");
                Log.i(TAG, "write new file");
            }

        } catch (FileNotFoundException e) {
            // File errors are only printed; setup goes on and migrateBookmarks still runs after
            // the try.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs on every call, whether the database was copied, altered or failed to set up.
        migrateBookmarks();
    }
}
