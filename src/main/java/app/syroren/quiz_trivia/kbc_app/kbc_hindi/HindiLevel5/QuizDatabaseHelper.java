/*
 * Builds and reads the question table for this level. SQLiteOpenHelper calls onCreate the first
 * time the database is opened; onCreate creates the table and inserts the built-in questions
 * through addQuestion. getAllQuestions then opens the database for reading and turns every row
 * back into a QuestionItem. The database field is shared by these steps: onCreate must set it
 * before inserting, and getAllQuestions replaces it with the readable handle.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.syroren.quiz_trivia.kbc_app.QuestionItem;

/**
 * SQLite store for this level's questions. It is seeded with a fixed set of fourteen when the
 * database file is first created.
 */
public class QuizDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this above 1 makes SQLiteOpenHelper run onUpgrade on existing installs, which drops
     * the table and reseeds it.
     */
    private static final String DATABASE_NAME = "HINDILEVEL5.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * The column constants are used both in the CREATE statement and for by-name lookups when
     * reading. A changed name alters the schema only for newly created files; existing ones keep
     * the old table unless DATABASE_VERSION is raised.
     */
    private static final String TABLE_NAME = "quiz_questions";
    private static final String COLUMN_ID = "ID";
    private static final String COLUMN_QUESTION = "question";
    private static final String COLUMN_OPTION1 = "option1";
    private static final String COLUMN_OPTION2 = "option2";
    private static final String COLUMN_OPTION3 = "option3";
    private static final String COLUMN_OPTION4 = "option4";
    /**
     * Holds the QuestionItem hint: addQuestion writes getHint here and getAllQuestions reads it
     * back with setHint.
     */
    private static final String COLUMN_Category = "Category";
    /**
     * Holds the answer as the exact text of the correct option, stored as TEXT; the lifeline
     * listeners compare this text with button text.
     */
    private static final String COLUMN_ANSWER_NR = "answer_nr";


    /**
     * Handle used by addQuestion for inserts. It is only set once onCreate or getAllQuestions has
     * run.
     */
    private SQLiteDatabase database;

    /**
     * Does not open or create the file. SQLiteOpenHelper does that on the first
     * getReadableDatabase or getWritableDatabase call, such as the one in getAllQuestions, and
     * runs onCreate if the file is new.
     */
    public QuizDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must be stored before fillQuestions, because addQuestion inserts through this field, and
        // calling getWritableDatabase from inside onCreate is not allowed.
        this.database = db;

        final String SQL_CREATE_QUIZ_TABLE = "CREATE TABLE " +
                TABLE_NAME + " ( " +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLUMN_QUESTION + " TEXT, " +
                COLUMN_OPTION1 + " TEXT, " +
                COLUMN_OPTION2 + " TEXT, " +
                COLUMN_OPTION3 + " TEXT, " +
                COLUMN_OPTION4 + " TEXT, " +
                COLUMN_Category + " TEXT, " +
                COLUMN_ANSWER_NR + " TEXT" +
                ")";

        // The table must exist before fillQuestions runs, since every insert targets it.
        db.execSQL(SQL_CREATE_QUIZ_TABLE);
        fillQuestions();

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // The literal table name equals TABLE_NAME, so the two must change together. onCreate then
        // recreates and reseeds the table, and any earlier rows are lost.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);

    }

    /**
     * Inserts the questions one by one, q1 through q14. In each call the sixth argument repeats
     * one of the four option texts exactly, which the lifelines' text matching depends on.
     */
    private void fillQuestions() {

        QuestionItem q1 = new QuestionItem("चन्द्रगुप्त 2 और किस नाम से जाना जाता था?", "राणागुप्त", "विक्रमादित्य", "समुद्रगुप्त"
                , "स्कंदगुप्त", "विक्रमादित्य", "General Knowledge");
       addQuestion(q1);

        QuestionItem q2 = new QuestionItem("\u0935\u093f\u0936\u094d\u0935 \u092e\u0947\u0902 \u092a\u094d\u0930\u0925\u092e \u0930\u0947\u0932\u0917\u093e\u095c\u0940 \u0915\u092c \u091a\u0932\u0940?", "1825 ई", "1834 ई", "1845 ई"
                , "1835 ई", "1825 ई", "General Knowledge");
       addQuestion(q2);

        QuestionItem q3 = new QuestionItem("विश्व जनसंख्या दिवस कब मनाया जाता है?", "11 जुलाई", "7 अक्टूबर", "17 जुलाई"
                , "21 सितम्बर", "11 जुलाई", "General Knowledge");
        addQuestion(q3);

        QuestionItem q4 = new QuestionItem("कौनसी जनजाति वृक्षों पर निवास करती है?", "मसाई", "पिग्मी", "\u0938\u0915\u093e\u0908"
                , "वेद्दा", "पिग्मी", "General Knowledge");
        addQuestion(q4);

        QuestionItem q5 = new QuestionItem("श्रीलंका को पहले किस नाम से जाना जाता था?", "सैंडविच", "सैलिसबरी", "सीलोन"
                , "स्याम", "सीलोन", "General Knowledge");
       addQuestion(q5);

        QuestionItem q6 = new QuestionItem("‘विश्व का चीनी भण्डार’ या ‘चीनी का प्याला’ के नाम से कौनसा देश जाना जाता है?", "क्यूबा", "भारत", "पाकिस्तान"
                , "श्रीलंका", "क्यूबा", "General Knowledge");
       addQuestion(q6);

        QuestionItem q7 = new QuestionItem("किसे ‘जापान का मैनचेस्टर’ कहा जाता है?", "हिरोशिमा", "टोकियो", "ओसाका"
                , "हेरोडोटस", "ओसाका", "General Knowledge");
       addQuestion(q7);



        QuestionItem q8 = new QuestionItem("विश्व की अधिकांश ज्वालामुखी घटनाएँ घटित होती हैं-", "विनाशात्मक प्लेट किनारों पर", "\u092e\u094b\u095c\u0926\u093e\u0930 \u092e\u0947\u0916\u0932\u093e \u0915\u0947 \u0938\u0939\u093e\u0930\u0947"
                , "भ्रंश मेखला के सहारे", "रचनात्मक प्लेट किनारों पर", "विनाशात्मक प्लेट किनारों पर", "General Knowledge");
        addQuestion(q8);

        QuestionItem q9 = new QuestionItem("‘भूगोल का जनक’ किसे कहा जाता है?", "हिकैटियस", "हेरोडोटस", "इरैटोस्थनीज"
                , "एनेक्जीमेंडर", "हिकैटियस", "General Knowledge");
       addQuestion(q9);

        QuestionItem q10 = new QuestionItem(" 66½ डिग्री दक्षिणी अक्षांश को कहते हैं- ", "अंटार्कटिक वृत", "आर्कटिक वृत"
                , "कर्क रेखा", "मकर रेखा", "अंटार्कटिक वृत", "General Knowledge");
       addQuestion(q10);

        QuestionItem q11 = new QuestionItem("भारत में नई संसदीय समिति प्रणाली की शुरुआत कब हुई ?", "1991 ई. में", "1985 ई. में", "1995 ई. में"
                , "1999 ई. में", "1991 ई. में", "General Knowledge");
       addQuestion(q11);

        QuestionItem q12 = new QuestionItem("सर्वोच्च न्यायालय के मुख्य न्यायाधीश की नियुक्ति कौन करता है ?", "प्रधानमंत्री", "संसद", "राष्ट्रपति"
                , "विधि मंत्रालय", "राष्ट्रपति", "General Knowledge");
       addQuestion(q12);

        QuestionItem q13 = new QuestionItem("मुस्लिम तीर्थस्थल गलियाकोट किस प्रदेश में है?", "\u091b\u0924\u094d\u0924\u0940\u0938\u0917\u095d", "मध्य प्रदेश", "राजस्थान"
                , "महाराष्ट्र", "राजस्थान", "General Knowledge");
       addQuestion(q13);
       QuestionItem q14 = new QuestionItem("गंगा नदी का उद्गम स्थल कौन सा है?", "यमुनोत्री", "गंगोत्री", "केदारनाथ", "बद्रीनाथ", "गंगोत्री", "General Knowledge");
       addQuestion(q14);


    }

    private void addQuestion(QuestionItem question) {
        // Option A to D go into option1 to option4, getAnswer into answer_nr and getHint into
        // Category. ID is left out so AUTOINCREMENT assigns it.
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_QUESTION, question.getQuestion());
        cv.put(COLUMN_OPTION1, question.getOptionA());
        cv.put(COLUMN_OPTION2, question.getOptionB());
        cv.put(COLUMN_OPTION3, question.getOptionC());
        cv.put(COLUMN_OPTION4, question.getOptionD());
        cv.put(COLUMN_ANSWER_NR, question.getAnswer());
        cv.put(COLUMN_Category, question.getHint());

        // The row id returned by insert is ignored, so a failed insert, which returns -1 instead
        // of throwing, goes unreported.
        database.insert(TABLE_NAME, null, cv);
    }

    /**
     * Returns a new list on each call, with one item per row. An empty table yields an empty list,
     * because moveToFirst returns false and the loop is skipped.
     */
    public List<QuestionItem> getAllQuestions() {
        List<QuestionItem> questionList = new ArrayList<>();
        // This open is what triggers onCreate and the seeding on first use; the handle also
        // replaces the shared database field.
        database = getReadableDatabase();

        // There is no ORDER BY, so items come in whatever order SQLite returns the rows. The ID
        // column is not copied into the items.
        Cursor c = database.rawQuery("SELECT * FROM " + TABLE_NAME, null);

        if (c.moveToFirst()) {
            do {
                QuestionItem question = new QuestionItem();
                // Columns are found by name, so their order in the CREATE statement does not
                // matter.
                question.setQuestion(c.getString(c.getColumnIndex(COLUMN_QUESTION)));
                question.setOptionA(c.getString(c.getColumnIndex(COLUMN_OPTION1)));
                question.setOptionB(c.getString(c.getColumnIndex(COLUMN_OPTION2)));
                question.setOptionC(c.getString(c.getColumnIndex(COLUMN_OPTION3)));
                question.setOptionD(c.getString(c.getColumnIndex(COLUMN_OPTION4)));
                question.setHint(c.getString(c.getColumnIndex(COLUMN_Category)));
                question.setAnswer(c.getString(c.getColumnIndex(COLUMN_ANSWER_NR)));
                questionList.add(question);
            } while (c.moveToNext());
        }

        // Only the cursor is closed; the database handle stays open in the field.
        c.close();
        return questionList;
    }

}
