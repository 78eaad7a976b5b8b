/*
 * Builds the level-4 question bank in SQLite and returns it to callers as a list. SQLiteOpenHelper
 * calls onCreate only when the database file does not yet exist. onCreate stores the database in
 * the db field before calling fillQuestionsTable, because addQuestion writes through that field
 * rather than a parameter. getAllQuestions later reassigns the same field to a readable database,
 * reads every row and closes it, so the field is only usable during those calls.
 */
package app.syroren.quiz_trivia.kbc_app.Level4;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.syroren.quiz_trivia.kbc_app.QuestionItem;

/**
 * Opens KBC_LEVEL4.db and seeds the quiz_questions table when the file is first created.
 * getAllQuestions reads every row back as QuestionItem objects.
 */
public class QuizDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "KBC_LEVEL4.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs. That is how edits
     * to the seeded questions reach a database file that already exists.
     */
    private static final int DATABASE_VERSION = 1;
    private SQLiteDatabase db;

    public QuizDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must run before fillQuestionsTable: the field is null on a fresh helper, and addQuestion
        // would fail without it.
        this.db = db;

        // answer_nr is TEXT and holds the answer's own wording, not an option number. The answer
        // listeners compare it to button labels with equals.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "ID" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "option3" + " TEXT, " +
                "option4" + " TEXT, " +
                "Category" + " TEXT, " +
                "answer_nr" + " TEXT" + ")";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        fillQuestionsTable();
    }

    /**
     * Inserts fourteen rows in a fixed order. In every row the fifth constructor argument repeats
     * one of the four options word for word, for example "Finland" for the Santa Claus question,
     * which lets the exact text comparison in the answer listeners succeed.
     */
    private void fillQuestionsTable() {
        QuestionItem q1 = new QuestionItem("Where is the headquarters of Oil and Natural Gas Commission?",
                "Dehradun", "Vadodara", "Digboi", "Mumbai", "Dehradun", "General Knowledge");
        addQuestion(q1);
        QuestionItem q2 = new QuestionItem("Golden Temple is situated in",
                "New Delhi", "Agra", "Amritsar", "Mumbai", "Amritsar", "General Knowledge");
        addQuestion(q2);
        QuestionItem q3 = new QuestionItem("Which country has recently imposed Carbon Tax",
                "south Africa", "India", "USA", "UK", "south Africa", "General Knowledge");
        addQuestion(q3);
        QuestionItem q4 = new QuestionItem("Where is the official home of Santa Claus?",
                "USA", "Finland", "Canada", "Norway", "Finland", "General Knowledge");
        addQuestion(q4);
        QuestionItem q5 = new QuestionItem("Which is the smallest country in the world?",
                "Vanuatu", "Vatican", "Luxembourg", "Monaco", "Vatican", "General Knowledge");
        addQuestion(q5);
        QuestionItem q6 = new QuestionItem("Which of the following country has given first time voting rights to women?",
                "New Zealand", "India", "USA", "France", "New Zealand", "General Knowledge");
        addQuestion(q6);
        QuestionItem q7 = new QuestionItem("In the year ______, Victoria becomes queen of British empire.",
                "1837 AD", "1857 AD", "1850 AD", "1847 AD", "1837 AD", "General Knowledge");
        addQuestion(q7);
        QuestionItem q8 = new QuestionItem("World War I commenced in",
                "1885", "1900", "1905", "1914", "1914", "General Knowledge");
        addQuestion(q8);
        QuestionItem q9 = new QuestionItem("“Parliamentary Government” is also known as....",
                "Cabinet Government", "Responsible Government", "Westminster forms of government", "All of the above", "All of the above", "General Knowledge");
        addQuestion(q9);
        QuestionItem q10 = new QuestionItem(" Which service is used for sending or receiving mail on the internet?",
                "Internet", "Email", "Whatsapp", "Skype", "Email", "General Knowledge");
        addQuestion(q10);
        QuestionItem q11 = new QuestionItem("When does Russia celebrates its Independence Day?",
                "14th November", "8th October", "9th August", "12th June", "12th June", "General Knowledge");
        addQuestion(q11);
        QuestionItem q12 = new QuestionItem("When did France became Republic?",
                "1789 AD", "1798 AD", "1792 AD", "1729 AD", "1792 AD", "General Knowledge");
        addQuestion(q12);
        QuestionItem q13 = new QuestionItem("What is the range of missile 'Akash'?",
                "4 km", "25 km", "100 km", "1000km", "25 km", "General Knowledge");
        addQuestion(q13);
        QuestionItem q14 = new QuestionItem("Which of these is a search engine?",
                "FTP", "Google", "Archie", "ARPANET", "Google", "Computer");
        addQuestion(q14);

    }

    /**
     * Options A to D go to option1 through option4, the answer to answer_nr and the hint to
     * Category. ID is filled by AUTOINCREMENT.
     */
    private void addQuestion(QuestionItem question) {
        ContentValues cv = new ContentValues();
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOptionA());
        cv.put("option2", question.getOptionB());
        cv.put("option3", question.getOptionC());
        cv.put("option4", question.getOptionD());
        cv.put("answer_nr", question.getAnswer());
        cv.put("Category", question.getHint());
        db.insert("quiz_questions", null, cv);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping and rebuilding the table discards any rows already present and replaces them
        // with the seeded set.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    public List<QuestionItem> getAllQuestions() {
        List<QuestionItem> questionList = new ArrayList<>();
        db = getReadableDatabase();

        // There is no WHERE or ORDER BY clause, so every row is read, in whatever order SQLite
        // returns them.
        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);

        // moveToFirst returns false on an empty table, which leaves the list empty. Column indexes
        // are looked up by name for each row, so these names must match the CREATE TABLE
        // statement.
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
        // Closes the helper's database as well as the cursor, so each call opens the database
        // again.
        close();
        return questionList;
    }
}
