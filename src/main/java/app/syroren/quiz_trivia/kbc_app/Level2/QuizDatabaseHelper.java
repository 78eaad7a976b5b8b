/*
 * Stores the level's quiz questions in an SQLite table and hands them back as QuestionItem
 * objects. SQLiteOpenHelper calls onCreate the first time the database is opened; it builds the
 * quiz_questions table and seeds it through insertSampleQuestions and insertQuestion, using the
 * shared db field. onUpgrade drops and rebuilds the table. getAllQuestions opens a readable
 * connection, reads every row into a list and closes the database again.
 */
package app.syroren.quiz_trivia.kbc_app.Level2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.syroren.quiz_trivia.kbc_app.QuestionItem;

public class QuizDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Set by onCreate for seeding and by getAllQuestions for reading; insertQuestion writes
     * through it, so it must point at an open database when that runs.
     */
    private SQLiteDatabase db;

    public QuizDatabaseHelper(Context context) {
        // Database file KBC_LEVEL2.db at schema version 1; raising the version makes the helper
        // call onUpgrade, which wipes and reseeds the table.
        super(context, "KBC_LEVEL2.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The handle is kept because insertQuestion needs it while onCreate runs, and the helper's
        // own database getters cannot be called recursively from inside onCreate.
        db = sqLiteDatabase;

        // Every column except the auto-increment ID is TEXT; answer_nr holds the answer text
        // rather than an index, and Category holds the value from getHint.
        final String SQL_CREATE_QUIZ_TABLE = "CREATE TABLE " + "quiz_questions" + " ( " +
                "ID" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "option3" + " TEXT, " +
                "option4" + " TEXT, " +
                "Category" + " TEXT, " +
                "answer_nr"  + " TEXT)";
        db.execSQL(SQL_CREATE_QUIZ_TABLE);
        // Because seeding happens inside onCreate, the questions are inserted only when the table
        // is first created or rebuilt by onUpgrade.
        insertSampleQuestions();


    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

        // Dropping the table discards every row before onCreate recreates and reseeds it.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(sqLiteDatabase);


    }

    /**
     * Inserts fourteen fixed questions in order. In every call the sixth string repeats one of the
     * four option strings verbatim, so it can equal a button's text under the exact comparison the
     * option listeners use.
     */
    private void insertSampleQuestions() {
        QuestionItem q1 = new QuestionItem("The President of the Constituent Assembly was ?",
                "Dr.K.M.Munshi",
                "Dr.B.R.Ambedkar",
                "Dr.Rajendra Prasad",
                " Jawaharlal Nehru",
                "Dr.Rajendra Prasad","Indian Parliament");
        insertQuestion(q1);

        QuestionItem q2 = new QuestionItem("Indian Constitution has been divided under","10 parts","20 parts","29 parts", "24 parts","24 parts","Indian Parliament");
        insertQuestion(q2);

        QuestionItem q3 = new QuestionItem("'Vijay Stambha' is situated in","Jaipur","Agra","Delhi","Chittor","Chittor","General Knowledge");
        insertQuestion(q3);

        QuestionItem q4 = new QuestionItem("Which IIT institute will start 'Vastu Shastra' classes for architecture students?","IIT Kharagpur","IIT Bombay","IIT Madras","IIT Indore","IIT Kharagpur","General Knowledge");
        insertQuestion(q4);


        QuestionItem q5 = new QuestionItem("When is Australia Day?", "26 January", "20 March", "18 July", "01 May", "26 January","General Knowledge");
        insertQuestion(q5);

        QuestionItem q6 = new QuestionItem("In which year was Vegemite first sold in Australia ", "1913", "1923", "1933", "1943", "1923","General Knowledge");
        insertQuestion(q6);

        QuestionItem q7 = new QuestionItem("When did Captain James Cook come to Australia? ", "1492", "1950", "1770", "1350", "1770","General Knowledge");
        insertQuestion(q7);

        QuestionItem q8 = new QuestionItem("What is the national flower of Australia?", "Banksia", "Waratah", "Golden Wattle", "Blue Gum", "Golden Wattle","General Knowledge");
        insertQuestion(q8);

        QuestionItem q9 = new QuestionItem("In what year was Paul Keating elected as Prime Minister?", "1991", "1996", "1989","1999", "1991","General Knowledge");
        insertQuestion(q9);

        QuestionItem q10 = new QuestionItem("What year did Cyclone Tracy hit Darwin? ", "1987", "1975", "1974","1999", "1974","General Knowledge");
        insertQuestion(q10);

        QuestionItem q11 = new QuestionItem("What is the full form of lP ?", "Interface program", "Interface protocol", "Internet program","Internet protocol", "Internet protocol","Computer Knowledge");
        insertQuestion(q11);

        QuestionItem q12 = new QuestionItem(" The term\u201cGoogly\u201d is associated with ?", "Cricket", "Football", "Badminton", "Hockey", "Cricket","Sports");
        insertQuestion(q12);

        QuestionItem q13 = new QuestionItem(" In 1924 the first winter Olympics was held in ?", "Italy", "France", "Canada", "Austria", "France","Sports");
        insertQuestion(q13);

        QuestionItem q14 = new QuestionItem("Pink city in India is ?", "Jaipur", "Mysoure", "Kolkatta", "hydrabad", "Jaipur","General Knowledge");
        insertQuestion(q14);



    }

    /**
     * Maps one QuestionItem to a row; ID is omitted so SQLite assigns it.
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
     * Copies every row into new QuestionItem objects, then closes the helper before returning. An
     * empty table yields an empty list, and without ORDER BY the row order is not fixed by SQL.
     */
    public List<QuestionItem> getAllQuestions() {
        List<QuestionItem> questionList = new ArrayList<>();
        // On first use this creates and seeds the database through onCreate.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);

        if (c.moveToFirst()) {
            do {
                QuestionItem question = new QuestionItem();
                // Columns are looked up by name, so the column order of SELECT * does not matter.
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
        // close() shuts the helper's database, so each call reopens it and db is left holding a
        // closed handle.
        close();
        return questionList;
    }}
