/*
 * Backs the level's question bank with SQLite. The framework calls onCreate the first time the
 * database is opened, which builds the table and seeds it through fillQuestionsTable and
 * insertQuestion, both sharing the db field set at the top of onCreate. Later, getAllQuestions
 * opens the database for reading, maps each row into a QuestionItem through setters, and closes
 * everything before returning.
 */
package app.syroren.quiz_trivia.kbc_app.Level6;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.syroren.quiz_trivia.kbc_app.QuestionItem;

/**
 * Creates the quiz_questions table in KBC_LEVEL6.db, seeds it with a fixed question set, and reads
 * every row back as QuestionItem objects.
 */
public class QuestionDbHelper extends SQLiteOpenHelper {
    /**
     * Set in onCreate so insertQuestion can write through it; getAllQuestions later replaces it
     * with its own readable handle.
     */
    private SQLiteDatabase db;

    /**
     * The name and version 1 are fixed here. Raising the version makes the framework call
     * onUpgrade, which discards and reseeds the table.
     */
    public QuestionDbHelper(Context context) {
        super(context, "KBC_LEVEL6.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.db = db;

        // answer_nr is TEXT and stores the answer string itself, and Category stores the hint. ID
        // is filled in by SQLite and is not read by getAllQuestions.
        final String CREATE_TABLE = "CREATE TABLE " + "quiz_questions" +
                " ( ID INTEGER PRIMARY KEY AUTOINCREMENT, " + "question" + " TEXT, "
                + "option1" + " TEXT, "
                + "option2" + " TEXT, "
                + "option3" + " TEXT, "
                + "option4" + " TEXT, "
                + "Category" + " TEXT, "
                + "answer_nr" + " TEXT)";

        // The table must exist before seeding, and this.db must already point at the creating
        // database, because insertQuestion writes through that field.
        db.execSQL(CREATE_TABLE);
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change wipes every row and rebuilds from the seed list, so rows written
        // outside onCreate do not survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);
    }

    /**
     * Seeds fourteen rows in this order. The read uses no ORDER BY, so SQLite does not guarantee
     * rows come back in insertion order. Answer checks compare button text with getAnswer() using
     * equals, so each stored answer must match its option exactly.
     */
    private void fillQuestionsTable() {
        QuestionItem q6 = new QuestionItem("Which synthetic fibre is known as artificial silk?", "Nylon", "Rayon", "Cotton", "Terylene", "Rayon", "Maths");
        insertQuestion(q6);

        QuestionItem q7 = new QuestionItem("How many Schedules are contained in the Constitution of India?", "12 schedules", "20 schedules", "25 schedules", "17 schedules", "12 schedules", "Maths");
        insertQuestion(q7);

        QuestionItem q8 = new QuestionItem("Which variety of glass is heat resistant?", "bottle glass", "flint glass", "hard glass", "pyrex glass", "pyrex glass", "Maths");
        insertQuestion(q8);

        QuestionItem q9 = new QuestionItem("Periodic table was given by", "Faraday", "Lavoisier", "Arrhenius", "Mendeleef", "Mendeleef", "Maths");
        insertQuestion(q9);

        QuestionItem q10 = new QuestionItem("Which one of the following is the softest?", "sodium", "iron", "aluminium", "lithium", "sodium", "Maths");
        insertQuestion(q10);

        QuestionItem q11 = new QuestionItem("Bauxite is an ore of", "aluminium", "copper", "zinc", "iron", "aluminium", "Maths");
        insertQuestion(q11);

        QuestionItem q12 = new QuestionItem("The alloy of aluminium used for making magnet is", "duralumin", "Y–alloy", "aluminium bronze", "alnico", "alnico", "Maths");
        insertQuestion(q12);

        QuestionItem q13 = new QuestionItem("When was the Constitution of India came into effect?", " 26 January, 1947", "26 January, 1949", "26 January 1950", "27 January, 1949", "26 January 1950", "Maths");
        insertQuestion(q13);

        QuestionItem q14 = new QuestionItem("How many Sides Of pantagon??", "5", "4", "6", "7", "5", "Maths");
        insertQuestion(q14);

        QuestionItem q15 = new QuestionItem("Which of the following is the main Standing Committee of Lok Sabha?", " Committee on Public Accounts", "Estimates Committee", "Committee on Public Undertaking", "All the Above", "All the Above", "Maths");
        insertQuestion(q15);

        QuestionItem q16 = new QuestionItem("When was the first elevator built?", "1734", "1743", "1755", "1758", "1743", "General Knowledge");
        insertQuestion(q16);

        QuestionItem q17 = new QuestionItem("In which decade was the telegraph invented?", "1840s", "1950s", "1850s", "1770s", "1840s", "General Knowledge");
        insertQuestion(q17);

        QuestionItem q18 = new QuestionItem("When were blue jeans invented?", "1840s", "1850s", "1950s", "1830s", "1850s", "General Knowledge");
        insertQuestion(q18);
        QuestionItem q19 = new QuestionItem("The device used for measuring altitudes is ?", "altimeter", "ammeter", "audiometer", "galvanometer", "altimeter", "Technology");
        insertQuestion(q19);
    }

    /**
     * Maps getOptionA through getOptionD to option1 through option4, getAnswer to answer_nr and
     * getHint to Category.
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
        db.insert("quiz_questions", null, cv);
    }

    /**
     * An empty table makes moveToFirst return false, so the loop is skipped and an empty list is
     * returned.
     */
    public List<QuestionItem> getAllQuestions() {
        List<QuestionItem> questionList = new ArrayList<>();
        // On a fresh install this call can trigger onCreate, so the table is created, seeded and
        // then read in one call.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);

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
        // Closing the helper after the cursor releases the database. Each call therefore reopens
        // it, and the returned list holds plain objects only.
        close();

        return questionList;
    }
}
