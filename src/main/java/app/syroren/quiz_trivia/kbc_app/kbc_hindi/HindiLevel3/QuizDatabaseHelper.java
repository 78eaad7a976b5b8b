/*
 * Creates and reads an SQLite file holding fourteen fixed Hindi quiz questions. The first
 * getQuestions call opens the database, and on a new file SQLiteOpenHelper then runs onCreate.
 * onCreate creates quiz_questions, and populateQuestions writes each question through
 * inserQuestion using the shared database field. getQuestions turns each row back into a
 * QuestionItem and then closes the cursor and the helper.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class QuizDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Set by onCreate and by getQuestions. inserQuestion writes through this field, so it must
     * hold the database passed to onCreate before any insert runs.
     */
    private SQLiteDatabase database;

    public QuizDatabaseHelper(Context context) {
        // Version 1. Raising this number sends an installed database through onUpgrade, which is
        // how changes to populateQuestions reach a device that already has the file.
        super(context, "HINDILEVEL3.db", null, 1);
    }

    // Inserts one question row
    private void inserQuestion(app.syroren.quiz_trivia.kbc_app.QuestionItem question) {
        // The answer is stored as option text, not as an index, even though its column is called
        // answer_nr; the hint is stored in Category.
        ContentValues cv = new ContentValues();
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOptionA());
        cv.put("option2", question.getOptionB());
        cv.put("option3", question.getOptionC());
        cv.put("option4", question.getOptionD());
        cv.put("answer_nr", question.getAnswer());
        cv.put("Category", question.getHint());
        database.insert("quiz_questions", null, cv);
    }

    // Insert Questions to data base
    private void populateQuestions() {

        // Each answer repeats one option exactly, including leading spaces such as in " कुंभलगढ़"
        // and " फास्फोरस". This matters because the lifelines compare the answer with the button
        // text using String.equals.
        app.syroren.quiz_trivia.kbc_app.QuestionItem question = new app.syroren.quiz_trivia.kbc_app.QuestionItem("विश्व स्वास्थ्य दिवस (World Health Day) किस दिन मनाया जाता है?",
                "7 अप्रैल", "25 नवम्बर", "9 अक्टूबर", "11 दिसम्बर", "7 अप्रैल", "General Knowledge");
        inserQuestion(question);
        question = new app.syroren.quiz_trivia.kbc_app.QuestionItem("भारत में सर्वप्रथम टेलीग्राफ व्यवस्था कब प्रारंभ हुयी थी?",
                "1833 में", "1823 में", "1853 में", "1843 में",
                "1853 में", "General Knowledge");
        inserQuestion(question);
        question = new app.syroren.quiz_trivia.kbc_app.QuestionItem("निम्नलिखित में से कौनसा एक अरावली का उच्चतम शिखर है?", "तारागढ़",
                " कुंभलगढ़", "सज्जनगढ़", "लीलागढ़", " कुंभलगढ़", "General Knowledge");
        inserQuestion(question);
        question = new app.syroren.quiz_trivia.kbc_app.QuestionItem("शिवाजी के अष्टप्रधान सदस्यों में कौन सदस्य विदेशी मामलों की देख-रेख करता था?",
                "सुमन्त", "सचिव", "पेशवा", "पण्डित राव", "सुमन्त", "General Knowledge");
        inserQuestion(question);

        question = new app.syroren.quiz_trivia.kbc_app.QuestionItem("पानीपत की तीसरी लड़ाई कब हुई थी?",
                "1756 में", "1761 में", "1765 में", "1751 में", "1761 में", "General Knowledge");
        inserQuestion(question);
        question = new app.syroren.quiz_trivia.kbc_app.QuestionItem("नाट्यशास्त्र के रचयिता कौन हैं?",
                "कालिदास", "भरतमुनि", "वेदव्यास", "भास",
                "भरतमुनि", "General Knowledge");
        inserQuestion(question);
        question = new app.syroren.quiz_trivia.kbc_app.QuestionItem("सन् 1913 में किस भारतीय ने नोबल प्राइज जीता था?",
                "जगदीश चन्द्र बसु", "रवीन्द्रनाथ टैगोर", " मोहम्मद इकबाल",
                "जवाहरलाल नेहरू", "रवीन्द्रनाथ टैगोर", "General Knowledge");
        inserQuestion(question);
        question = new app.syroren.quiz_trivia.kbc_app.QuestionItem("निम्नलिखित में से कौन सी क्रिया गैल्वेनाइजेशन कहलाता है ?",
                "लोहे पर जिंक की परत चढ़ाना", "जिंक पर सीसे की परत चढ़ाना", "सीसे पर लोहे की परत चढ़ाना", "जिंक पर लोहे की परत चढ़ाना",
                "लोहे पर जिंक की परत चढ़ाना", "General Knowledge");
        inserQuestion(question);

        question = new app.syroren.quiz_trivia.kbc_app.QuestionItem("माचिस की तीली पर किसका मसाला होता है ?", " फास्फोरस", "सोडियम", "मैगजीन", "कैल्शियम",
                " फास्फोरस", "General Knowledge");
        inserQuestion(question);
        question = new app.syroren.quiz_trivia.kbc_app.QuestionItem("'ऋतुसंहार' के रचयिता कौन हैं?",
                "अश्वघोष", "भास", "विशाखदत्त", "कालिदास", "कालिदास", "General Knowledge");
        inserQuestion(question);
        question = new app.syroren.quiz_trivia.kbc_app.QuestionItem("पंडित जसराज किस घराने से संबंधित हैं?",
                "जयपुर", "किराना", "मेवाती", "बनारस",
                "मेवाती", "General Knowledge");
        inserQuestion(question);
        question = new app.syroren.quiz_trivia.kbc_app.QuestionItem("करगम किस प्रदेश का लोकनृत्य है?",
                "तमिलनाडु", "कर्नाटक", "आंध्र प्रदेश", "केरल",
                "तमिलनाडु", "General Knowledge");
        inserQuestion(question);

        question = new app.syroren.quiz_trivia.kbc_app.QuestionItem("केरल में विषु नामक त्यौहार किस महीने में मनाया जाता है?",
                "फरवरी", "अप्रैल", "जनवरी", "मार्च",
                "अप्रैल", "General Knowledge");
        inserQuestion(question);
        question = new app.syroren.quiz_trivia.kbc_app.QuestionItem("भारत के प्रथम प्रधानमंत्री कौन थे?",
                "सरदार पटेल", "जवाहरलाल नेहरू", "लाल बहादुर शास्त्री", "इंदिरा गांधी",
                "जवाहरलाल नेहरू", "General Knowledge");
        inserQuestion(question);


    }
    public List<app.syroren.quiz_trivia.kbc_app.QuestionItem> getQuestions() {
        List<app.syroren.quiz_trivia.kbc_app.QuestionItem> questionList = new ArrayList<>();
        // Opening the database here is what makes SQLiteOpenHelper call onCreate or onUpgrade when
        // the file is new or its version has changed.
        this.database = getReadableDatabase();
        // The query has no ORDER BY, so the list holds rows in whatever order SQLite returns them.
        Cursor c = this.database.rawQuery("SELECT * FROM quiz_questions", null);
        // On an empty table moveToFirst returns false, so the method returns an empty list rather
        // than one blank item.
        if (c.moveToFirst()) {
            do {
                app.syroren.quiz_trivia.kbc_app.QuestionItem question = new app.syroren.quiz_trivia.kbc_app.QuestionItem();
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOptionA(c.getString(c.getColumnIndex("option1")));
                question.setOptionB(c.getString(c.getColumnIndex("option2")));
                question.setOptionC(c.getString(c.getColumnIndex("option3")));
                question.setOptionD(c.getString(c.getColumnIndex("option4")));
                question.setHint(c.getString(c.getColumnIndex("Category")));
                // answer_nr returns the answer text to setAnswer, matching how inserQuestion wrote
                // it.
                question.setAnswer(c.getString(c.getColumnIndex("answer_nr")));
                questionList.add(question);
            } while (c.moveToNext());
        }
        c.close();
        // Closing the helper after every read means each getQuestions call opens the database
        // again.
        close();
        return questionList;
    }

    // Creates the quiz_questions table and fills it with the questions.
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Stored before populateQuestions runs, because inserQuestion uses this field rather than
        // taking the database as a parameter.
        this.database = db;
        // ID is filled by SQLite through AUTOINCREMENT; getQuestions never reads it.
        this.database.execSQL("CREATE TABLE quiz_questions ( ID INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, Category TEXT, answer_nr TEXT)");
        populateQuestions();
    }

    // Drops and recreates quiz_questions when the database version changes.
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i2) {
        // Dropping the table discards every stored row. onCreate then rebuilds it and inserts all
        // fourteen questions again.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }
}
