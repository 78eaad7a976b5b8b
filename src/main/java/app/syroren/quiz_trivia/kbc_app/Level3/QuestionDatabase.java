/*
 * Builds and reads the SQLite question bank for level three. When the database file is first
 * created, onCreate makes the quiz_questions table and seeds it with fourteen fixed questions
 * through insertQuestion. onUpgrade drops the table and reseeds it. getAllQuestions opens the
 * database, turns every row into a QuestionItem and closes the helper again, so each call starts
 * from a fresh connection.
 */
package app.syroren.quiz_trivia.kbc_app.Level3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.syroren.quiz_trivia.kbc_app.QuestionItem;

public class QuestionDatabase extends SQLiteOpenHelper {

    /**
     * Shared handle: onCreate sets it to the database being created so insertQuestion can write
     * during seeding, and getAllQuestions replaces it with a readable connection.
     */
    private SQLiteDatabase database;

    public QuestionDatabase(Context context) {
        // Version 1; raising this number makes SQLiteOpenHelper call onUpgrade, which throws away
        // and reseeds the table.
        super(context, "KBC_LEVEL3.db", null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must be assigned before fillQuestionTable, because insertQuestion writes through this
        // field and not through a parameter.
        database = db;
        // answer_nr stores the correct option's text rather than a number, and Category stores the
        // hint text; the ID column is filled automatically.
        db.execSQL("CREATE TABLE quiz_questions ( ID INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, Category TEXT, answer_nr TEXT)");
        // Seeding happens only here, so the questions are written once per database creation or
        // upgrade, not on every launch.
        fillQuestionTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Any version change discards all rows and rebuilds from the fixed list, so data added at
        // run time would not survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    /**
     * Maps QuestionItem getters to columns; it relies on the database field set by onCreate and is
     * called only from fillQuestionTable.
     */
    private void insertQuestion(QuestionItem question) {
        ContentValues cv = new ContentValues();
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOptionA());
        cv.put("option2", question.getOptionB());
        cv.put("option3", question.getOptionC());
        cv.put("option4", question.getOptionD());
        cv.put("answer_nr", question.getAnswer());
        cv.put("Category", question.getHint());
        // The ID column is left out of the values so SQLite assigns it.
        database.insert("quiz_questions", null, cv);
    }

    private void fillQuestionTable() {

        // One QuestionItem object is reused by reassignment; each one is written before the
        // variable is pointed at the next question.
        QuestionItem q1 = new QuestionItem("Where is the headquarters of Oil and Natural Gas Commission?",
                "Dehradun", "Vadodara", "Digboi", "Mumbai",
                "Dehradun", "General Knowledge");

        insertQuestion(q1);

        q1 = new QuestionItem("Golden Temple is situated in",
                "New Delhi", "Agra", "Amritsar", "Mumbai",
                "Amritsar", "General Knowledge");

        insertQuestion(q1);

        q1 = new QuestionItem("Which country has recently imposed Carbon Tax",
                "south Africa", "India", "USA", "UK",
                "south Africa", "General Knowledge");

        insertQuestion(q1);

        q1 = new QuestionItem("Where is the official home of Santa Claus?",
                "USA", "Finland", "Canada", "Norway",
                "Finland", "General Knowledge");

        insertQuestion(q1);

        q1 = new QuestionItem("Which is the smallest country in the world?",
                "Vanuatu", "Vatican", "Luxembourg", "Monaco",
                "Vatican", "General Knowledge");

        insertQuestion(q1);

        q1 = new QuestionItem("Which of the following country has given first time voting rights to women?",
                "New Zealand", "India", "USA", "France",
                "New Zealand", "General Knowledge");

        insertQuestion(q1);

        q1 = new QuestionItem("In the year ______, Victoria becomes queen of British empire.",
                "1837 AD", "1857 AD", "1850 AD", "1847 AD",
                "1837 AD", "General Knowledge");

        insertQuestion(q1);

        q1 = new QuestionItem("World War I commenced in",
                "1885", "1900", "1905", "1914",
                "1914", "General Knowledge");

        insertQuestion(q1);

        // The escapes are typographic opening and closing double quotes around the phrase.
        q1 = new QuestionItem("\u201cParliamentary Government\u201d is also known as....",
                "Cabinet Government", "Responsible Government", "Westminster forms of government", "All of the above",
                "All of the above", "General Knowledge");

        insertQuestion(q1);

        q1 = new QuestionItem("Which service is used for sending or receiving mail on the internet?",
                "Internet", "Email", "Whatsapp", "Skype",
                "Email", "General Knowledge");

        insertQuestion(q1);

        q1 = new QuestionItem("The Gate way of India is ?",
                "Mumbai", "Kolkatta", "Chennai", "New Delhi",
                "Mumbai", "General Knowledge");

        insertQuestion(q1);

        q1 = new QuestionItem("Country that was called as Land of Rising Sun ?",
                "Russia", "Japan", "Hong Kong", "Holland",
                "Japan", "General Knowledge");

        insertQuestion(q1);

        q1 = new QuestionItem("When is the World's Diabetes Day?",
                "11th December", "14th November", "15th October", "1st July",
                "14th November", "General Knowledge");

        insertQuestion(q1);
        q1 = new QuestionItem("The World Largest desert is ?",
                "Thar", "Kalahari", "Sahara", "Sonoran",
                "Sahara", "General Knowledge");

        insertQuestion(q1);
    }

    /**
     * Returns the rows in the order the query yields them, since the query has no ORDER BY; an
     * empty table skips the loop and returns an empty list.
     */
    public List<QuestionItem> getAllQuestions() {
        List<QuestionItem> questionList = new ArrayList<>();
        // Replaces the shared field with a readable connection; the helper opens the file and runs
        // onCreate first if it does not exist yet.
        database = getReadableDatabase();
        Cursor c = database.rawQuery("SELECT * FROM quiz_questions", null);
        // moveToFirst is false for no rows, which keeps the do-while body from reading a missing
        // row.
        if (c.moveToFirst()) {
            do {
                QuestionItem question = new QuestionItem();
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOptionA(c.getString(c.getColumnIndex("option1")));
                question.setOptionB(c.getString(c.getColumnIndex("option2")));
                question.setOptionC(c.getString(c.getColumnIndex("option3")));
                question.setOptionD(c.getString(c.getColumnIndex("option4")));
                question.setHint(c.getString(c.getColumnIndex("Category")));
                question.setAnswer(c.getString(c.getColumnIndex("answer_nr")));
                questionList.add(question);
            } while (c.moveToNext());


        }
        c.close();
        // Closing the helper after reading means later calls reopen the database through
        // getReadableDatabase.
        close();
        return questionList;
    }
}
