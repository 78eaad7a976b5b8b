/*
 * Keeps the level-5 question bank in a SQLite file managed by SQLiteOpenHelper. The first time the
 * database is opened, onCreate builds the quiz_questions table and seeds it with fixed questions
 * through addQuestion, which writes through the db field that onCreate sets. getQuestions reads
 * every row back into QuestionItem objects in cursor order and then closes the helper. Raising the
 * version passed to the constructor makes onUpgrade drop the table and rebuild it from the same
 * seed list.
 */
package app.syroren.quiz_trivia.kbc_app.Level5;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.syroren.quiz_trivia.kbc_app.QuestionItem;

public class QuizDatabase extends SQLiteOpenHelper {

    /**
     * Set in onCreate so that addQuestion can insert without opening the database again, and
     * reassigned in getQuestions. addQuestion depends on it being set before the seeding runs.
     */
    private SQLiteDatabase db;

    public QuizDatabase(Context context) {
        // The helper compares version 1 with the version stored in the file to decide whether to
        // call onCreate or onUpgrade. A null factory means default cursors are used.
        super(context, "KBC_LEVEL5.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This must be assigned before fillQuestionsTable, because addQuestion writes through this
        // field and does not take a parameter.
        this.db = db;
        // answer_nr holds the correct answer's text, the same string the answer listeners compare
        // with button labels. Category holds the question's hint, and ID is filled in
        // automatically.
        String CREATE_TABLE = "CREATE TABLE quiz_questions"
                + " ( ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "question TEXT, "
                + "option1 TEXT, "
                + "option2 TEXT, "
                + "option3 TEXT, "
                + "option4 TEXT, "
                + "Category TEXT, "
                +"answer_nr TEXT)";
        db.execSQL(CREATE_TABLE);
        // The seeding runs inside the helper's creation transaction, so the table and its rows are
        // committed together.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping and recreating the table discards any rows added beyond the seed list; onCreate
        // then inserts the seed questions again.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    /**
     * Each answer must repeat one option's text exactly, because a choice is judged by string
     * equality with the button label. For example, q8's answer "26 January 1950" matches its third
     * option but not the spaced first option.
     */
    private void fillQuestionsTable() {

        QuestionItem q1 = new QuestionItem("How many Sides Of pantagon??","5","4","6","7","5","Maths");
        addQuestion(q1);
        QuestionItem q2 = new QuestionItem("The alloy of aluminium used for making magnet is","duralumin","Y\u2013alloy","aluminium bronze","alnico","alnico","Maths");
        addQuestion(q2);
        QuestionItem q3 = new QuestionItem("Which synthetic fibre is known as artificial silk?","Nylon", "Rayon","Cotton", "Terylene","Rayon","Maths");
        addQuestion(q3);
        QuestionItem q4 = new QuestionItem("Which variety of glass is heat resistant?","bottle glass", "flint glass","hard glass","pyrex glass", "pyrex glass","Maths");
        addQuestion(q4);
        QuestionItem q5 = new QuestionItem("Periodic table was given by","Faraday", "Lavoisier", "Arrhenius", "Mendeleef","Mendeleef","Maths");
        addQuestion(q5);
        QuestionItem q6 = new QuestionItem("Which one of the following is the softest?","sodium","iron", "aluminium","lithium", "sodium","Maths");
        addQuestion(q6);
        QuestionItem q7 = new QuestionItem("Bauxite is an ore of","aluminium", "copper", "zinc", "iron", "aluminium","Maths");
        addQuestion(q7);
        QuestionItem q8 = new QuestionItem("When was the Constitution of India came into effect?", " 26 January, 1947", "26 January, 1949", "26 January 1950", "27 January, 1949", "26 January 1950", "Maths");
        addQuestion(q8);
        QuestionItem q9 = new QuestionItem("Which of the following is the main Standing Committee of Lok Sabha?", " Committee on Public Accounts", "Estimates Committee", "Committee on Public Undertaking", "All the Above", "All the Above", "Maths");
        addQuestion(q9);
        QuestionItem q10 = new QuestionItem("How many Schedules are contained in the Constitution of India?", "12 schedules", "20 schedules", "25 schedules", "17 schedules", "12 schedules", "Maths");
        addQuestion(q10);
        QuestionItem q11 = new QuestionItem(" Which service is used for sending or receiving mail on the internet?", "Internet", "Email", "Whatsapp", "Skype", "Email","General Knowledge");
        addQuestion(q11);
        QuestionItem q12 = new QuestionItem("What invention caused many deaths while testing it?", "Dynamite", "Ladders", "Race cars", "Parachute", "Parachute","General Knowledge");
        addQuestion(q12);
        QuestionItem q13 = new QuestionItem("Who invented Internal Combustion Engine?", "Roger Bacon", "Karl Benz", "Dr. Alan M. Turing", "Otto", "Otto","General Knowledge");
        addQuestion(q13);
        QuestionItem q14 = new QuestionItem("How many bits is a byte?", "4", "8", "16", "32", "8","Computer");
        addQuestion(q14);

    }

    /**
     * Maps the QuestionItem getters onto columns, with getHint stored under Category and getAnswer
     * under answer_nr.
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

    /**
     * Opening a readable database here triggers onCreate on first use, so the first call returns
     * the 14 seeded questions.
     */
    public List<QuestionItem> getQuestions() {
        List<QuestionItem> questionList = new ArrayList<>();
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // moveToFirst is false on an empty table, which yields an empty list instead of reading a
        // row that does not exist.
        if (c.moveToFirst()) {
            do {
                QuestionItem question = new QuestionItem();
                // Columns are found by name, so their order in the CREATE statement does not
                // matter here.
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
        // Closing the helper closes the database, and a later call reopens it through
        // getReadableDatabase.
        close();
        return questionList;
    }
}
