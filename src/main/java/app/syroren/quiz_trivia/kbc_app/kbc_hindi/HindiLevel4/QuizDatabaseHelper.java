/*
 * Builds a local SQLite question bank for one quiz level and hands it to callers as a list of
 * QuestionItem objects. On first open of HINDILEVEL4.db, onCreate creates the quiz_questions table
 * and seeds it through fillQuestionTable, which passes each item to insertQuestion. Both of those
 * write through the db field that onCreate sets, so they only work inside that callback. onUpgrade
 * drops the table and reruns onCreate, so any version bump reseeds from scratch. getAllQuestions
 * opens the database, copies every row into a new list, and closes the database before returning.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.syroren.quiz_trivia.kbc_app.QuestionItem;

/**
 * Creates and seeds the quiz_questions table in HINDILEVEL4.db. getAllQuestions reads every row
 * back as QuestionItem objects.
 */
public class QuizDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Shared handle used for writes and reads: onCreate sets it for the seeding inserts, and
     * getAllQuestions reassigns it. It stays null until one of them runs.
     */
    private SQLiteDatabase db;

    public QuizDatabaseHelper(Context context) {
        // Version 1 is passed to SQLiteOpenHelper; raising it makes onUpgrade run, which discards
        // and reseeds the table.
        super(context, "HINDILEVEL4.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Stored before fillQuestionTable runs, because insertQuestion writes through this field
        // rather than taking the database as a parameter.
        db = sqLiteDatabase;
        // answer_nr holds the answer text itself, not an index, and Category holds the item's hint
        // value; getAllQuestions maps these columns back through setAnswer and setHint.
        final String SQL_CREATE = "CREATE TABLE quiz_questions ( " +
                "ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "question TEXT, " +
                "option1 TEXT, " +
                "option2 TEXT, " +
                "option3 TEXT, " +
                "option4 TEXT, " +
                "Category TEXT, " +
                "answer_nr TEXT" +
                ")";

        sqLiteDatabase.execSQL(SQL_CREATE);
        // Seeding inside onCreate means the rows exist as soon as the table does, so the first
        // getAllQuestions call already returns all of them.
        fillQuestionTable();
    }

    /**
     * Maps each QuestionItem getter onto its column name; ID is left out so that AUTOINCREMENT
     * assigns it.
     */
    private void insertQuestion(QuestionItem questionItem) {
        ContentValues cv = new ContentValues();
        cv.put("question", questionItem.getQuestion());
        cv.put("option1", questionItem.getOptionA());
        cv.put("option2", questionItem.getOptionB());
        cv.put("option3", questionItem.getOptionC());
        cv.put("option4", questionItem.getOptionD());
        cv.put("answer_nr", questionItem.getAnswer());
        cv.put("Category",questionItem.getHint());
        db.insert("quiz_questions", null, cv);
    }

    /**
     * Seeds 14 questions. Each answer must repeat one option string exactly, because the lifelines
     * compare the answer with button text using equals. A mismatch means fifty-fifty hides
     * nothing.
     */
    private void fillQuestionTable() {
        // Constructor arguments run question, options A to D, answer, then hint. Here the answer
        // repeats the third option's text, so fifty-fifty keeps buttons 1 and 3 visible.
        QuestionItem question1 = new QuestionItem(
                "`भौतिक` शब्द का विलोम क्या है?`",
                "सांसारिक",
                "पारलौकिक",
                "आध्यात्मिक",
                "उपरोक्त में से कोई नहीं",
                "आध्यात्मिक", "General Knowledge"
        );
        insertQuestion(question1);

        QuestionItem question2 = new QuestionItem(
                "`श्री गणेश करना` क्या क्या अर्थ होता है?",
                "गणेश देवता का स्मरण करना",
                "पूजा करना",
                "प्रारम्भ करना",
                "समापन करना",
                "प्रारम्भ करना", "General Knowledge"
        );
        insertQuestion(question2);

        QuestionItem question3 = new QuestionItem(
                "पर्यावरण के अन्तर्गत निम्न में से क्या सम्मिलित है?",
                "वायु मण्डल",
                "जल मण्डल",
                "स्थल मण्डल",
                "उपरोक्त सभी",
                "उपरोक्त सभी", "General Knowledge"
        );
        insertQuestion(question3);

        QuestionItem question4 = new QuestionItem(
                "`कार्बन` का अधिकतम प्रतिशत किस्में होता है ?",
                "पीट",
                "बिटुमिनस",
                "लिग्नाईट",
                "एन्थेसाईट",
                "एन्थेसाईट", "General Knowledge"
        );
        insertQuestion(question4);

        QuestionItem question5 = new QuestionItem(
                "प्रथम मैराथन विजेता कौन हैं?",
                "पाव नूरसी",
                "अबेवे बिकिला",
                "जैकोपोट",
                "उपरोक्त में से कोई भी नहीं",
                "जैकोपोट", "General Knowledge"
        );
        insertQuestion(question5);

        QuestionItem question6 = new QuestionItem(
                "`बैट्री` में किस तरह का उर्जा परिवर्तन होता है ?",
                "विधुत उर्जा से रासायनिक उर्जा",
                "रासायनिक उर्जा से विधुत उर्जा",
                " विधुत उर्जा से सौर उर्जा",
                "उपरोक्त में से कोई भी नहीं",
                "रासायनिक उर्जा से विधुत उर्जा", "General Knowledge"
        );
        insertQuestion(question6);

        QuestionItem question7 = new QuestionItem(
                "इनमें से कौन सा तत्व मानव शारीर के विकाश के लिए अत्यंत आवशयक है?",
                "वसा",
                "कार्बोहाईड्रेट्स",
                "प्रोटीन",
                "विटामिन",
                "विटामिन", "General Knowledge"
        );
        insertQuestion(question7);

        QuestionItem question8 = new QuestionItem(
                "अंतर्राष्ट्रीय महिला दिवस कब मनाया जाता है?",
                "8 मार्च",
                "5 जून",
                "14 नवम्बर",
                "9 जनवरी",
                "8 मार्च", "General Knowledge"
        );
        insertQuestion(question8);

        QuestionItem question9 = new QuestionItem(
                "प्रकाश को सूर्य से पृथ्वी तक पहुँचने में कितना समय लगता है?",
                "8.14 से 8.42 मिनट",
                "3.14 से 3.42 मिनट",
                "5.14 से5.42 मिनट",
                "9.14 से 9.42 मिनट",
                "8.14 से 8.42 मिनट", "General Knowledge"
        );
        insertQuestion(question9);

        // Two options share one source line here. The answer matches the third option, so the
        // leading space in the second option plays no part in the lifeline match.
        QuestionItem question10 = new QuestionItem(
                "संघ लोक सेवा आयोग (Union Public Service Commission) की नियुक्ति कौन करता है?",
                "संसद"," प्रवर समिति",
                "राष्ट्रपति",
                "भारत के मुख्य न्यायाधीश",
                "राष्ट्रपति", "General Knowledge"
        );
        insertQuestion(question10);

        QuestionItem question11 = new QuestionItem(
                "निम्नलिखित में कौन से मंदिर में शिव की आराधना नटराज के रूप में की जाती है?",
                "मदुरई", "चिदम्बरम",
                "तंजौर",
                "इनमें से कोई नहीं",
                "चिदम्बरम", "General Knowledge"
        );
        insertQuestion(question11);

        // The answer repeats the option's escape sequence character for character, so both strings
        // hold the same code points and equals matches.
        QuestionItem question12 = new QuestionItem(
                "सैंडलवुड निम्नलिखित में किसके लिए प्रयोग किया जाता है?",
                "कन्न\u095c सिनेमा",
                "तेलुगु सिनेमा",
                "दक्षिण भारतीय सिनेमा",
                "तमिल  सिनेमा",
                "कन्न\u095c सिनेमा", "General Knowledge"
        );
        insertQuestion(question12);

        QuestionItem question13 = new QuestionItem(
                "नृत्य और संगीत की प्रसिद्ध मुद्रा लावणी किस प्रदेश में प्रयोग की जाती है?",
                "छत्तीसग\u095d",
                "मध्य प्रदेश",
                "गोवा",
                "महाराष्ट्र",
                "महाराष्ट्र", "General Knowledge"
        );
        insertQuestion(question13);

        QuestionItem question14 = new QuestionItem(
                "सौरमंडल का सबसे बड़ा ग्रह कौन सा है?",
                "शनि",
                "पृथ्वी",
                "बृहस्पति",
                "मंगल",
                "बृहस्पति", "General Knowledge"
        );
        insertQuestion(question14);
    }

    /**
     * The old and new version numbers are ignored, so every upgrade replaces the table with the
     * seed rows alone.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(sqLiteDatabase);
    }

    public List<QuestionItem> getAllQuestions() {
        List<QuestionItem> questionList = new ArrayList<>();
        // getReadableDatabase runs onCreate the first time the file is opened, so the first call
        // here also creates and seeds the table.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // moveToFirst returns false on an empty table, which skips the loop and yields an empty
        // list rather than null.
        if (c.moveToFirst()) {
            do {
                // Each row becomes a fresh QuestionItem built with the no-argument constructor and
                // filled column by column through setters.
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
        // Closing the helper after every read means each call opens the database anew. The
        // returned list is independent of the cursor, so it stays usable after the close.
        close();
        return questionList;
    }


}
