/*
 * Loads quiz questions and categories from the app's SQLite database and writes each question's
 * bookmark flag. Every method opens a database, runs SQL built by string concatenation, copies
 * cursor rows into OptionItem or LevelQuestion objects, then closes both the cursor and the
 * database. Question rows become a LevelQuestion with four options added from option_a to
 * option_d. The fill methods and getQuestionsPage hand a QuizLevel only the first getPoints()
 * entries of a shuffled pool, so that pool must hold at least that many questions. The String
 * overload of setBookmark and getBookmarkIds go through a separate BookmarkDbHelper instead of the
 * shared helper.
 */
package app.syroren.quiz_trivia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.syroren.quiz_trivia.application.MainApplication;
import app.syroren.quiz_trivia.beans.LevelQuestion;
import app.syroren.quiz_trivia.beans.OptionItem;
import app.syroren.quiz_trivia.beans.QuizLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuizRepository {

    /**
     * Shared helper from MainApplication; every query except the two BookmarkDbHelper paths opens
     * its database through it.
     */
    QuizDatabase database;

    private String packageName;
    /**
     * Kept only to construct a BookmarkDbHelper on demand.
     */
    private Context context;

    public QuizRepository(Context con) {
        packageName = con.getPackageName();
        database = MainApplication.getSharedHelper(con);
        context = con;
    }

    /**
     * Returns the category_name of the first matching row, or "" when no row has that id; id 3
     * runs "select * from category where category_id= 3".
     */
    public String getCategoryName(int id) {
        String name = "";
        String CATEGORY_SELECT_QUERY =
                "select * from category where category_id= " + id;

        SQLiteDatabase db = database.getReadableDatabase();
        Cursor cursor = db.rawQuery(CATEGORY_SELECT_QUERY, null);
        if (cursor.moveToFirst()) {
            name = cursor.getString(cursor.getColumnIndex("category_name"));
        }
        cursor.close();
        db.close();
        return name;
    }

    /**
     * Builds one OptionItem per category row, with the id parsed from its string form. Its extra
     * is set to that category's question count.
     */
    public ArrayList<OptionItem> getCategories() {
        ArrayList<OptionItem> categories = new ArrayList<>();
        String CATEGORY_SELECT_QUERY =
                "SELECT * FROM category";

        SQLiteDatabase db = database.getReadableDatabase();
        Cursor cursor = db.rawQuery(CATEGORY_SELECT_QUERY, null);
        if (cursor.moveToFirst()) {
            do {
                categories.add(new OptionItem(Integer.parseInt(cursor.getString(cursor.getColumnIndex("category_id"))),
                        cursor.getString(cursor.getColumnIndex("category_name"))));
            } while (cursor.moveToNext());
        }
        // the first category row is not listed
        categories.remove(0);
        cursor.close();
        db.close();
        // The counts are taken after this cursor and database are closed, because
        // countQuestionsInCategory opens and closes its own database, running one count query per
        // category.
        for (OptionItem opt : categories) {
            opt.setExtra(countQuestionsInCategory(opt.getId()));
        }
        return categories;
    }


    /**
     * Asks for levelPoint + 5 random rows so that rows dropped by the four-option check still
     * leave enough; levelPoint 10 gives LIMIT 15. levelNo is not read. The result is a subList
     * view, and it throws IndexOutOfBoundsException when fewer than levelPoint questions survive.
     */
    public List<LevelQuestion> getRandomQuestions(int levelNo, int levelPoint, int level) {
        List<LevelQuestion> allQuestionList = new ArrayList<>();
        String QUESTION_SELECT_QUERY =
                "select *  FROM questions ORDER BY RANDOM() LIMIT " + (levelPoint + 5);

        // levels up to 5 draw from their own user_level, higher ones from all questions
        if (level <= 5)
            QUESTION_SELECT_QUERY =
                    "select *  FROM questions where user_level = " +
                            level + " ORDER BY RANDOM() LIMIT " + (levelPoint + 5);
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor cursor = db.rawQuery(QUESTION_SELECT_QUERY, null);
        if (cursor.moveToFirst()) {
            do {
                // option_a is handed to the constructor separately before the options are
                // shuffled, so that value stays tied to the question whatever order the options
                // end up in.
                LevelQuestion question = new LevelQuestion(cursor.getInt(cursor.getColumnIndex("question_id")), cursor.getString(
                        cursor.getColumnIndex("question"))
                        , cursor.getString(cursor.getColumnIndex("option_a")),
                        cursor.getInt(cursor.getColumnIndex("is_bookmark")) > 0, cursor.getInt(cursor.getColumnIndex("user_level"))
                        , cursor.getInt(cursor.getColumnIndex("question_type_name")));


                question.addOption(cursor.getString(cursor.getColumnIndex("option_a")));
                question.addOption(cursor.getString(cursor.getColumnIndex("option_b")));
                question.addOption(cursor.getString(cursor.getColumnIndex("option_c")));
                question.addOption(cursor.getString(cursor.getColumnIndex("option_d")));
                Collections.shuffle(question.getOptions());

                if (question.getOptions().size() == 4) {
                    allQuestionList.add(question);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        Collections.shuffle(allQuestionList);
        return allQuestionList.subList(0, levelPoint);
    }

    /**
     * level.getBonus() is passed as the user_level filter and getPoints() as the count, so level 3
     * with 10 points draws 15 random user_level 3 rows and keeps 10.
     */
    public void fillRandomQuestions(QuizLevel level) {
        List<LevelQuestion> allQuestionList = new ArrayList<>();
        allQuestionList = getRandomQuestions(level.getNumber(), level.getPoints(), level.getBonus());
        Collections.shuffle(allQuestionList);
        // The list already has getPoints() entries, so this subList takes all of them after the
        // extra shuffle.
        level.setQuestions(allQuestionList.subList(0, level.getPoints()));
    }

    /**
     * Takes every question in the category, shuffles them and keeps the first getPoints(); a
     * category with fewer valid questions makes subList throw.
     */
    public void fillCategoryQuestions(QuizLevel level, int catId) {
        List<LevelQuestion> allQuestionList = new ArrayList<>();
        allQuestionList = getQuestionsByCategory(catId);
        Collections.shuffle(allQuestionList);
        level.setQuestions(allQuestionList.subList(0, level.getPoints()));
    }

    /**
     * Writes the flag through BookmarkDbHelper rather than the shared helper. It returns true even
     * when no row has that id, and false only if something throws.
     */
    public boolean setBookmark(int quenId, String status) {
        try {
            BookmarkDbHelper dbHelper = new BookmarkDbHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues updateValues = new ContentValues();
            updateValues.put("is_bookmark", status);
            db.update("questions", updateValues, "question_id= \"" + quenId + "\"", null);
            db.close();
            return true;
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return false;
        }
    }


    /**
     * ContentValues stores the Boolean as 1 or 0, which is what the is_bookmark = 1 filter in
     * getBookmarkedQuestions and the > 0 tests in the other readers expect.
     */
    public boolean setBookmark(int quenId, boolean status) {
        try {

            SQLiteDatabase db = database.getWritableDatabase();
            ContentValues updateValues = new ContentValues();
            updateValues.put("is_bookmark", status);
            db.update("questions", updateValues, "question_id= \"" + quenId + "\"", null);
            db.close();
            return true;
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return false;
        }
    }

    /**
     * Returns every question whose is_bookmark is 1, possibly none. The bookmark argument is
     * passed as true, and unlike the other readers it does not shuffle the options.
     */
    public ArrayList<LevelQuestion> getBookmarkedQuestions() {
        ArrayList<LevelQuestion> allQuestionList = new ArrayList<>();
        String QUESTION_SELECT_QUERY =
                ("select * from questions where is_bookmark  = " + "1");
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor cursor = db.rawQuery(QUESTION_SELECT_QUERY, null);

        if (cursor.moveToFirst()) {
            do {

                LevelQuestion question = new LevelQuestion(cursor.getInt(cursor.getColumnIndex("question_id")), cursor.getString(
                        cursor.getColumnIndex("question"))
                        , cursor.getString(cursor.getColumnIndex("option_a")),
                        true, cursor.getInt(cursor.getColumnIndex("user_level"))
                        , cursor.getInt(cursor.getColumnIndex("question_type_name")));


                question.addOption(cursor.getString(cursor.getColumnIndex("option_a")));
                question.addOption(cursor.getString(cursor.getColumnIndex("option_b")));
                question.addOption(cursor.getString(cursor.getColumnIndex("option_c")));
                question.addOption(cursor.getString(cursor.getColumnIndex("option_d")));
                if (question.getOptions().size() == 4) {
                    allQuestionList.add(question);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return allQuestionList;

    }

    /**
     * Returns every question tagged with categoryId, with its options shuffled, and leaves picking
     * a subset to the caller.
     */
    public ArrayList<LevelQuestion> getQuestionsByCategory(int categoryId) {
        ArrayList<LevelQuestion> allQuestionList = new ArrayList<>();
        // que_category_id holds dot-separated category ids
        String QUESTION_SELECT_QUERY =
                "select * from questions where ('.' || que_category_id || '.') LIKE '%." + categoryId + ".%'";
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor cursor = db.rawQuery(QUESTION_SELECT_QUERY, null);
        if (cursor.moveToFirst()) {
            do {
                LevelQuestion question = new LevelQuestion(cursor.getInt(cursor.getColumnIndex("question_id")), cursor.getString(
                        cursor.getColumnIndex("question"))
                        , cursor.getString(cursor.getColumnIndex("option_a")),
                        cursor.getInt(cursor.getColumnIndex("is_bookmark")) > 0, cursor.getInt(cursor.getColumnIndex("user_level"))
                        , cursor.getInt(cursor.getColumnIndex("question_type_name")));

                question.addOption(cursor.getString(cursor.getColumnIndex("option_a")));
                question.addOption(cursor.getString(cursor.getColumnIndex("option_b")));
                question.addOption(cursor.getString(cursor.getColumnIndex("option_c")));
                question.addOption(cursor.getString(cursor.getColumnIndex("option_d")));
                Collections.shuffle(question.getOptions());
                if (question.getOptions().size() == 4) {
                    allQuestionList.add(question);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return allQuestionList;
    }

    /**
     * Reads 10 rows starting at (number - 1) * 20, so level 3 reads rows 41 to 50. It returns the
     * whole shuffled page, while the level receives a view of its first getPoints() entries;
     * getPoints() above the page size throws.
     */
    public ArrayList<LevelQuestion> getQuestionsPage(QuizLevel level) {
        ArrayList<LevelQuestion> allQuestionList = new ArrayList<>();
        String QUESTION_SELECT_QUERY =
                "SELECT * FROM questions  LIMIT " + 10 + " OFFSET " + ((level.getNumber() - 1) * 20);
        Log.i("GK in Gujarati", QUESTION_SELECT_QUERY + "");
        SQLiteDatabase db = database.getWritableDatabase();
        Cursor cursor = db.rawQuery(QUESTION_SELECT_QUERY, null);
        if (cursor.moveToFirst()) {
            do {
                // The flag is compared as text, so only a stored "1" counts as bookmarked.
                boolean isBookmarked = cursor.getString(cursor.getColumnIndex("is_bookmark")).equalsIgnoreCase("1");
                LevelQuestion question = new LevelQuestion(cursor.getInt(cursor.getColumnIndex("question_id")), cursor.getString(
                        cursor.getColumnIndex("question"))
                        , cursor.getString(cursor.getColumnIndex("option_a")),
                        isBookmarked, cursor.getInt(cursor.getColumnIndex("user_level"))
                        , cursor.getInt(cursor.getColumnIndex("question_type_name")));

                question.addOption(cursor.getString(cursor.getColumnIndex("option_a")));
                question.addOption(cursor.getString(cursor.getColumnIndex("option_b")));
                question.addOption(cursor.getString(cursor.getColumnIndex("option_c")));
                question.addOption(cursor.getString(cursor.getColumnIndex("option_d")));
                Collections.shuffle(question.getOptions());
                if (question.getOptions().size() == 4) {
                    allQuestionList.add(question);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        Collections.shuffle(allQuestionList);
        level.setQuestions(allQuestionList.subList(0, level.getPoints()));
        return allQuestionList;
    }

    /**
     * Uses the same dot-wrapped LIKE match as getQuestionsByCategory. It counts rows before the
     * four-option check, so it can exceed what that method returns.
     */
    public int countQuestionsInCategory(int categoryId) {
        int count = 0;

        String QUESTION_SELECT_QUERY =
                "select count(*) from questions where ('.' || que_category_id || '.') LIKE '%." + categoryId + ".%'";
        SQLiteDatabase db = database.getReadableDatabase();

        Cursor cursor = db.rawQuery(QUESTION_SELECT_QUERY, null);
        if (cursor.moveToFirst()) {
            do {
                // "count(*)" is the name SQLite gives the unaliased aggregate column.
                count = Integer.parseInt(cursor.getString(cursor.getColumnIndex("count(*)")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return count;
    }


    /**
     * Reads question ids with status 1 from bookmark_table in BookmarkDbHelper's database,
     * independent of the is_bookmark column. moveToNext starts before the first row, so an empty
     * result gives an empty list.
     */
    public ArrayList<Integer> getBookmarkIds() {
        BookmarkDbHelper dbHelper = new BookmarkDbHelper(context);
        SQLiteDatabase qb = dbHelper.getReadableDatabase();
        Cursor cursor = qb.query(
                "bookmark_table",
                null,
                "status= " + "1",
                null,
                null,
                null,
                null
        );
        ArrayList<Integer> bookmarkIds = new ArrayList<>();
        while (cursor.moveToNext()) {
            int qId = cursor.getInt(cursor.getColumnIndex("question_id"));
            bookmarkIds.add(qId);
        }
        cursor.close();
        qb.close();
        return bookmarkIds;
    }

    /**
     * Divides the question total by 20, the same step getQuestionsPage uses for its offset, with
     * integer division: 45 questions give 2 and 19 give 0. Only an empty table returns 1.
     */
    public int getPageCount() {
        int count = 0;
        String QUESTION_SELECT_QUERY = "select count(*)  from questions";
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor cursor = db.rawQuery(QUESTION_SELECT_QUERY, null);
        if (cursor.moveToFirst()) {
            do {
                count = Integer.parseInt(cursor.getString(cursor.getColumnIndex("count(*)")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        if (count >= 1) {
            count /= 20;
            return count;
        } else return 1;
    }
}
