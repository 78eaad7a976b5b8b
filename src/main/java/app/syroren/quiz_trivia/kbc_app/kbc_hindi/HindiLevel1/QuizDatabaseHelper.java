/*
 * Keeps the level-1 Hindi question bank in a local SQLite table and hands it out as QuestionItem
 * objects. The first getReadableDatabase call on a device without the file makes SQLiteOpenHelper
 * run onCreate, which builds the table and inserts the fixed questions through addQuestion. Later
 * calls only read. getQuestions loads every row in one pass and closes the helper afterwards, so
 * callers get a list that no longer depends on the database.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1;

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
     * Changing the name makes the helper create and fill a new file; the old file is left on disk.
     */
    private static final String DATABASE_NAME = "HINDILEVEL1.db";
    /**
     * Raising this makes the helper call onUpgrade on existing installs, which rebuilds the table
     * from the hard-coded list.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Set in onCreate for addQuestion to write through, and reassigned in getQuestions; it is
     * closed again at the end of each read.
     */
    private SQLiteDatabase database;


    public QuizDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This must come first, because addQuestion writes through this field rather than a
        // parameter; running populateQuestions before this assignment would use a null database.
        database = db;
        // answer_nr holds the text of the correct option, not a number, and Category holds the
        // item's hint.
        String createTable = "CREATE TABLE quiz_questions ( ID INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, Category TEXT, answer_nr TEXT)";
        db.execSQL(createTable);
        populateQuestions();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Every stored row is discarded and the table is rebuilt from the hard-coded list,
        // whatever the old and new version numbers are.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    /**
     * These column names must match the ones read back in getQuestions; a mismatch makes
     * getColumnIndex return -1 there and the read fail.
     */
    private void addQuestion(QuestionItem questionItem) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("question", questionItem.getQuestion());
        contentValues.put("option1", questionItem.getOptionA());
        contentValues.put("option2", questionItem.getOptionB());
        contentValues.put("option3", questionItem.getOptionC());
        contentValues.put("option4", questionItem.getOptionD());
        contentValues.put("answer_nr", questionItem.getAnswer());
        contentValues.put("Category", questionItem.getHint());
        // insert reports failure by returning -1 rather than throwing, and that result is not
        // checked here.
        database.insert("quiz_questions", null, contentValues);
    }

    private void populateQuestions() {

        // In every row, the sixth argument repeats one of the four options character for
        // character. The lifeline listeners compare button text to it with equals, so editing an
        // option without editing the answer breaks that match. Every row is tagged General
        // Knowledge.
        addQuestion(new QuestionItem("भारतीय वन सर्वेक्षण विभाग की स्थापना कब की गई थी ?", "1981", "1989", "1978", "1857", "1981", "General Knowledge"));
        addQuestion(new QuestionItem("सियाचिन ग्लेशियर भारत के किस राज्य में है ?", "मुंबई", "जमशेदपुर", "जम्मू कश्मीर", "उत्तर प्रदेश मे", "जम्मू कश्मीर", "General Knowledge"));
        addQuestion(new QuestionItem("निम्न में से कौन सा राज्य सभी ओर से भूमिबद्ध (landlocked) है?", "महाराष्ट्र", "छत्तीसग\u095d", "उत्तर प्रदेश", "गुजरात", "छत्तीसग\u095d", "General Knowledge"));
        addQuestion(new QuestionItem("ओलम्पिक पदक विजेता प्रथम भारतीय महिला कौन हैं?", "करनम मल्लेश्वरी", "सुनीता रानी", "डी. कुंजुरानी", "शाइनी अग्रवाल", "करनम मल्लेश्वरी", "General Knowledge"));
        addQuestion(new QuestionItem("संविधान के किस अनुच्छेद में बजट की बात कही गयी है?", "अनुच्छेद 112", "अनुच्छेद 360", "अनुच्छेद 198", "अनुच्छेद 152", "अनुच्छेद 112", "General Knowledge"));
        addQuestion(new QuestionItem("भारत में सबसे प्राचीन पर्वत शृंखला है-", "सतपु\u0921\u093cा", "विंध्य", "अरावली", "हिमालय", "अरावली", "General Knowledge"));
        addQuestion(new QuestionItem("इनमें से `पेट्रोलियम` में किसकी बहुतायत होती?  ", "ब्यूटेन", "मीथेन", "ईथेन", "प्रोपेन", "ब्यूटेन", "General Knowledge"));
        addQuestion(new QuestionItem("कोणार्क का सूर्य मन्दिर किस प्रदेश में स्थित है?", "उ\u095cीसा", "तमिलनाडु", "आन्ध्रप्रदेश", "पश्चिम बंगाल", "उ\u095cीसा", "General Knowledge"));
        addQuestion(new QuestionItem("खाने-पाने की वस्तुओं को पैक करने के लिए किस धातु की पत्रें बनाई जाती है ?", "लोहा", "एल्युमिनियम", "टिन", "तांबा", "एल्युमिनियम", "General Knowledge"));
        addQuestion(new QuestionItem("सूर्य की किन किरणों में तापीय प्रभाव होता है ?", "वायलेट", "इन्\u092b\u093cरारेड", "इनमें से कोई नहीं", "अ और ब दोनों", "इन्\u092b\u093cरारेड", "General Knowledge"));
        addQuestion(new QuestionItem("अर्थशास्त्र में नोबेल पुरस्कार पाने वाले प्रथम भारतीय ?", "रबीन्द्रनाथ ठाकुर", "अमर्त्य सेन","वेंकटरामन रामकृष्णन", "अन्य", "अमर्त्य सेन", "General Knowledge"));
        addQuestion(new QuestionItem("भारत के प्रथम सिक्ख प्रधानमंत्री ?", "डॉ\u0970 मनमोहन सिंह", "विश्वनाथ प्रताप सिंह", "चन्द्रशेखर सिंह", "अन्य", "डॉ\u0970 मनमोहन सिंह", "General Knowledge"));
        addQuestion(new QuestionItem("भारत रत्न प्राप्त करने वाली पहली महिला ?", "श्रीमती इंदिरा गाँधी", "श्रीमती पी.के.गेसिया", "श्रीमती बछेंद्री पाल", "सुश्री सुष्मिता सेन", "श्रीमती इंदिरा गाँधी", "General Knowledge"));
        addQuestion(new QuestionItem("भारत का राष्ट्रीय पशु कौन सा है?", "शेर", "बाघ", "हाथी", "घोड़ा", "बाघ", "General Knowledge"));
    }

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite returns. An empty table
     * gives an empty list, because moveToFirst returns false.
     */
    public List<QuestionItem> getQuestions() {
        List<QuestionItem> items = new ArrayList<>();
        database = getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM quiz_questions", null);
        if (cursor.moveToFirst()) {
            do {
                // Uses the no-argument constructor and setters, mapping each column back to the
                // field that addQuestion took it from.
                QuestionItem questionItem = new QuestionItem();
                questionItem.setQuestion(cursor.getString(cursor.getColumnIndex("question")));
                questionItem.setOptionA(cursor.getString(cursor.getColumnIndex("option1")));
                questionItem.setOptionB(cursor.getString(cursor.getColumnIndex("option2")));
                questionItem.setOptionC(cursor.getString(cursor.getColumnIndex("option3")));
                questionItem.setOptionD(cursor.getString(cursor.getColumnIndex("option4")));
                questionItem.setHint(cursor.getString(cursor.getColumnIndex("Category")));
                questionItem.setAnswer(cursor.getString(cursor.getColumnIndex("answer_nr")));
                items.add(questionItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Closing the helper after each read means every call reopens the database. The cursor is
        // closed first; its rows are already copied into items.
        close();
        return items;
    }
}
