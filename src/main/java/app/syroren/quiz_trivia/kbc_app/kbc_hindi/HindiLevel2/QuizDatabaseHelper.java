/*
 * Creates, seeds and reads the SQLite question bank for this quiz level. When the database file is
 * first opened, onCreate() builds the quiz_questions table and inserts fourteen fixed questions
 * through insertQuestion(), which writes via the db field that onCreate() has just set. A version
 * change drops and rebuilds everything. getAllQuestions() loads every row into QuestionItem
 * objects and closes the database before returning.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2;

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
     * Set only by onCreate() and getAllQuestions(). insertQuestion() relies on it, so inserts work
     * only during creation.
     */
    private SQLiteDatabase db;

    public QuizDatabaseHelper(Context context) {
        // Version 1 of HINDILEVEL2.db. Raising the number makes the next open call onUpgrade(),
        // which replaces every row with the seed set.
        super(context, "HINDILEVEL2.db", null, 1);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must run before seedQuestions(), because insertQuestion() writes through this field
        // instead of a parameter; on a fresh install the field would otherwise still be null.
        this.db = db;

        // answer_nr stores the answer text itself, not an option number, and Category stores the
        // value QuestionItem exposes as its hint.
        db.execSQL("CREATE TABLE quiz_questions ( " +
                "ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "question TEXT, " +
                "option1 TEXT, " +
                "option2 TEXT, " +
                "option3 TEXT, " +
                "option4 TEXT, " +
                "Category TEXT, " +
                "answer_nr TEXT" +
                ")");

        seedQuestions();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No stored rows survive, because onCreate() then recreates the table and reseeds it.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    /**
     * Each seeded answer repeats the exact text of one of its options, since the fifty-fifty code
     * compares the answer with the option button labels using equals. Leading spaces in some
     * options are part of the stored text.
     */
    private void seedQuestions() {

        QuestionItem q1 = new QuestionItem("परमाणु ऊर्जा नियामक बोर्ड का मुख्यालय कहाँ है ?", "मुंबई", "जमशेदपुर", "जम्मू कश्मीर", "उत्तर प्रदेश मे", "मुंबई", "General Knowledge");
        insertQuestion(q1);

        QuestionItem q2 = new QuestionItem("भारत के किस राज्य में फुल्हर झील स्थित है ?", "मुंबई", "जमशेदपुर", "जम्मू कश्मीर", "उत्तर प्रदेश मे", "उत्तर प्रदेश मे", "General Knowledge");
        insertQuestion(q2);

        QuestionItem q3 = new QuestionItem("हिन्दी के किस साहित्यकार ने अपना उपनाम `सितारे हिन्द` रखा था?", "सदासुख लाल", "इंशाअल्ला खां", "राजा शिवप्रसाद", "राजा लक्ष्मण सिंह", "राजा शिवप्रसाद", "General Knowledge");
        insertQuestion(q3);

        QuestionItem q4 = new QuestionItem("डिस्कव्हरी आफ इन्डिया` के लेखक कौन हैं?", "डॉ. राजेन्द्र प्रसाद", " इन्दिरा गांधी", "जवाहरलाल नेहरू", "मोहनदास करमचंद गांधी", "जवाहरलाल नेहरू", "General Knowledge");
        insertQuestion(q4);

        QuestionItem q5 = new QuestionItem(
                "निम्नलिखित में से कौन-सा कुचालक है?", "हीरा", "चांदी", "ग्रेफाईट", "एल्युमिनियम", "हीरा", "General Knowledge");
        insertQuestion(q5);

        QuestionItem q6 = new QuestionItem("नातेदारी व्यवस्था किस पर आधारित है?", " रक्त सम्बन्ध पर", " वैवाहिक सम्बन्ध पर", "सामाजिक सम्बन्ध पर",
                "उपरोक्त सभी सम्बन्धों पर", "उपरोक्त सभी सम्बन्धों पर", "General Knowledge");
        insertQuestion(q6);

        QuestionItem q7 = new QuestionItem("निम्नलिखित में से कौन-सा पानी, का शुद्धतम रूप है ?", "वर्षा का पानी", " नदी का पानी", "चुने का पानी", "झरने का पानी", "वर्षा का पानी", "General Knowledge");
        insertQuestion(q7);

        QuestionItem q8 = new QuestionItem("इनमें से `बोक्साईट` में से क्या निकलता जाता है ?", "एल्युमिनियम", "लोहा", "जिंक", "तांबा", "एल्युमिनियम", "General Knowledge");
        insertQuestion(q8);

        QuestionItem q9 = new QuestionItem("पी.टी. उषा की आत्मकथा का क्या नाम है?", "माय स्ट्रगल", "धावक परी", "गोल्डन गर्ल", "उड़न परी", "गोल्डन गर्ल", "General Knowledge");
        insertQuestion(q9);

        QuestionItem q10 = new QuestionItem("स्वतन्त्र भारत के प्रथम भारतीय गवर्नर जनरल कौन थे?", "लॉर्ड माउण्टबेटन", "डॉ. राजेन्द्र प्रसाद", "चक्रवर्ती राजगोपालाचारी", "जवाहरलाल नेहरू", "चक्रवर्ती राजगोपालाचारी", "General Knowledge");
        insertQuestion(q10);

        QuestionItem q11 = new QuestionItem("प्रथम महिला चिकित्सक ?", "ममता बनर्जी", "प्रेमा माथुर", "कादम्बिनी गांगुली", "अन्य", "कादम्बिनी गांगुली", "General Knowledge");
        insertQuestion(q11);

        QuestionItem q12 = new QuestionItem("बनी ठनी नामक प्रसिद्ध चित्रकृति किस चित्रकला से सम्बंधित है?", "पहाड़ चित्रकला", "किशनगढ़ चित्रकला", "राजपूत चित्रकला", "इनमें से कोई नहीं", "किशनगढ़ चित्रकला", "General Knowledge");
        insertQuestion(q12);

        QuestionItem q13 = new QuestionItem("सिंघे खाबाब्स किस प्रदेश का त्यौहार है?", "हिमाचल प्रदेश", "जम्मू कश्मीर", " राजस्थान", "हरयाणा", "जम्मू कश्मीर", "General Knowledge");
        insertQuestion(q13);
        QuestionItem q14 = new QuestionItem("ताजमहल किस शहर में स्थित है?", "दिल्ली", "जयपुर", "आगरा", "लखनऊ", "आगरा", "General Knowledge");
        insertQuestion(q14);

    }

    private void insertQuestion(QuestionItem question) {

        ContentValues cv = new ContentValues();
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOptionA());
        cv.put("option2", question.getOptionB());
        cv.put("option3", question.getOptionC());
        cv.put("option4", question.getOptionD());
        cv.put("answer_nr", question.getAnswer());
        cv.put("Category", question.getHint());

        // The row id returned by insert() is not checked, so a row that fails to insert is simply
        // absent from the table.
        db.insert("quiz_questions", null, cv);
    }

    public List<QuestionItem> getAllQuestions() {

        List<QuestionItem> questionList = new ArrayList<QuestionItem>();
        // Reopens the database and replaces the field. If the file does not exist yet, this
        // triggers onCreate() and the seeding first.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // moveToFirst() is false on an empty table, so the loop is skipped and an empty list is
        // returned.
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
        // Closes the helper's database, so the db field points at a closed handle until the next
        // getReadableDatabase(). The returned list does not depend on it.
        close();
        return questionList;
    }

}
