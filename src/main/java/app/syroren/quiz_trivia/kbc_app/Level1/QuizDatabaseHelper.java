/*
 * Stores the built-in quiz questions in SQLite and reads them back as QuestionItem objects.
 * onCreate stores the database it is handed in the db field before creating the table, because
 * insertQuestion writes through that field. getAllQuestions opens a readable database, turns every
 * row into a QuestionItem, and then closes both the cursor and the helper's database. onUpgrade
 * drops the table and reruns onCreate, so stored rows are replaced by the seed set.
 */
package app.syroren.quiz_trivia.kbc_app.Level1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.syroren.quiz_trivia.kbc_app.QuestionItem;

/**
 * Opens KBC_LEVEL1.db and owns the quiz_questions table. The table is created and seeded with the
 * built-in questions only the first time the database is opened on a device.
 */
public class QuizDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "KBC_LEVEL1.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices holding an older file,
     * which drops the table and reseeds it.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_NAME = "quiz_questions";
    private static final String COL_ID = "ID";
    private static final String COL_QUESTION = "question";
    private static final String COL_OPTION1 = "option1";
    private static final String COL_OPTION2 = "option2";
    private static final String COL_OPTION3 = "option3";
    private static final String COL_OPTION4 = "option4";
    /**
     * This column holds the QuestionItem hint, which the seed data fills with a category such as
     * "Maths".
     */
    private static final String COL_CATEGORY = "Category";
    /**
     * Despite the name, this column holds the full answer text, for example "Kbps", not an option
     * number.
     */
    private static final String COL_ANSWER = "answer_nr";

    /**
     * The field is shared by onCreate and insertQuestion. getAllQuestions reassigns it and then
     * closes that database.
     */
    private SQLiteDatabase db;

    public QuizDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // insertQuestion has no database parameter, so this assignment must happen before
        // insertDefaultQuestions runs.
        this.db = db;

        // The ID column fills itself through AUTOINCREMENT; getAllQuestions does not read it back.
        String createTableQuery = "CREATE TABLE " + TABLE_NAME + " ( " +
                COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COL_QUESTION + " TEXT, " +
                COL_OPTION1 + " TEXT, " +
                COL_OPTION2 + " TEXT, " +
                COL_OPTION3 + " TEXT, " +
                COL_OPTION4 + " TEXT, " +
                COL_CATEGORY + " TEXT, " +
                COL_ANSWER + " TEXT)";
        db.execSQL(createTableQuery);
        // Seeding happens inside onCreate, so the rows are written only when the table is created,
        // either on first open or after onUpgrade.
        insertDefaultQuestions();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table loses every stored row; onCreate then rebuilds it and inserts only
        // the built-in questions.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * Copies the four options, the answer and the hint into their columns. getOptionA to
     * getOptionD map to option1 to option4, and getHint maps to Category.
     */
    private void insertQuestion(QuestionItem questionItem) {
        ContentValues values = new ContentValues();
        values.put(COL_QUESTION, questionItem.getQuestion());
        values.put(COL_OPTION1, questionItem.getOptionA());
        values.put(COL_OPTION2, questionItem.getOptionB());
        values.put(COL_OPTION3, questionItem.getOptionC());
        values.put(COL_OPTION4, questionItem.getOptionD());
        values.put(COL_ANSWER, questionItem.getAnswer());
        values.put(COL_CATEGORY, questionItem.getHint());

        db.insert(TABLE_NAME, null, values);
    }
    /**
     * Inserts fourteen questions. The QuestionItem arguments are the question, options A to D, the
     * answer and then the hint. The answer must be one option string exactly, because the answer
     * listeners compare button text with equals.
     */
    private void insertDefaultQuestions() {

        insertQuestion(new QuestionItem("How many Sides Of pantagon??",
                "5",
                "4",
                "6",
                "7",
                "5","Maths"));

        insertQuestion(new QuestionItem("Which is the national food of India?",
                "Khichdi",
                "Roti",
                "Dal",
                "None of these",
                "Khichdi","Social Media"));

        insertQuestion(new QuestionItem("Which state is largest producer of wheat?",
                "Bihar",
                "Uttar Pradesh",
                "Gujarat",
                "Punjab",
                "Uttar Pradesh", "Computer"));

        insertQuestion(new QuestionItem("Which term is used to identify a number?",
                "Constant",
                "Variable",
                "Both a and b",
                "None of these.",
                "Both a and b","Maths"));

        insertQuestion(new QuestionItem("Who developed Yahoo?",
                "Dennis Ritchie & Ken Thompson",
                "David Filo & Jerry Yang",
                "Vint Cerf & Robert Kahn",
                "Steve Case & Jeff Bezos",
                "David Filo & Jerry Yang", "Computer"));

        insertQuestion(new QuestionItem("The Rathas of Mahabalipuram was built during the reign of the……",
                "Palas",
                "Cholas",
                "Rashtrakutas",
                "Pallavas",
                "Pallavas", "History"));

        // Each option and the answer carry the same trailing space, so "Sudas " still equals the
        // text of its option.
        insertQuestion(new QuestionItem("Who was victorious in ‘Dasrajan’ war? ",
                "Sudas ",
                "Bhalnas ",
                "Shivi ",
                "Turvas ",
                "Sudas ", "Computer"));

        insertQuestion(new QuestionItem("The speed of your net access is defined in terms of...",
                "RAM",
                "MHz",
                "Kbps",
                "Megabytes",
                "Kbps", "netWorking"));

        insertQuestion(new QuestionItem("The Constitution of India provides a...",
                "Presidential form Govt ",
                "Cabinet System of Government",
                "Parliamentry System",
                "Bicameral System of government",
                "Cabinet System of Government", "Constitution"));

        insertQuestion(new QuestionItem("Which of these is a valid e-mail address?",
                "professor.at.learnthenet",
                "www.learnthenet.com",
                "professor@learnthenet.com",
                "professor@learnthenet",
                "professor@learnthenet.com", "Computer"));


        insertQuestion(new QuestionItem("Where is the headquarters of Oil and Natural Gas Commission?",
                "Dehradun",
                "Vadodara",
                "Digboi",
                "Mumbai",
                "Dehradun", "General Knowledge"));

        insertQuestion(new QuestionItem("Golden Temple is situated in",
                "New Delhi",
                "Agra",
                "Amritsar",
                "Mumbai",
                "Amritsar", "General Knowledge"));

        insertQuestion(new QuestionItem("Which country has recently imposed Carbon Tax",
                "south Africa",
                "India",
                "USA",
                "UK",
                "south Africa", "General Knowledge"));
        insertQuestion(new QuestionItem("Mount Everest is located in ?",
                "China",
                "India",
                "Nepal",
                "Bhutan",
                "Nepal", "General Knowledge"));

    }
    /**
     * An empty table makes moveToFirst return false, so the method returns an empty list; it does
     * not return null.
     */
    public List<QuestionItem> getAllQuestions() {
        List<QuestionItem> questionList = new ArrayList<>();
        // Opening the database here can trigger onCreate or onUpgrade first, so seeding happens
        // lazily on the first read.
        db = getReadableDatabase();

        String selectQuery = "SELECT * FROM " + TABLE_NAME;
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                QuestionItem questionItem = new QuestionItem();
                // Columns are looked up by name, so this mapping does not depend on column order.
                // The Category value goes back into the hint.
                questionItem.setQuestion(cursor.getString(cursor.getColumnIndex(COL_QUESTION)));
                questionItem.setOptionA(cursor.getString(cursor.getColumnIndex(COL_OPTION1)));
                questionItem.setOptionB(cursor.getString(cursor.getColumnIndex(COL_OPTION2)));
                questionItem.setOptionC(cursor.getString(cursor.getColumnIndex(COL_OPTION3)));
                questionItem.setOptionD(cursor.getString(cursor.getColumnIndex(COL_OPTION4)));
                questionItem.setHint(cursor.getString(cursor.getColumnIndex(COL_CATEGORY)));
                questionItem.setAnswer(cursor.getString(cursor.getColumnIndex(COL_ANSWER)));

                questionList.add(questionItem);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // close() shuts the helper's open database, so each call reopens it, and db is left
        // referring to a closed handle.
        close();
        return questionList;
    }

}
