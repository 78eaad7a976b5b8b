/*
 * Creates and reads this level's SQLite question bank. The first getReadableDatabase call makes
 * SQLiteOpenHelper run onCreate, which creates quiz_questions and inserts fourteen fixed Hindi
 * general-knowledge questions. getQuestions then turns every row into a QuestionItem and closes
 * the helper. The assets field carries the open database to insertQuestion during creation.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.syroren.quiz_trivia.kbc_app.QuestionItem;

import java.util.ArrayList;
import java.util.List;

public class QuizDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Renaming this file makes the next open create a new database under the new name and run
     * onCreate again.
     */
    private static final String DATABASE_NAME = "HINDILEVEL6.db";

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, which drops the
     * table and refills it.
     */
    private static final int DATABASE_VERSION = 1;

    public QuizDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Must be set in onCreate: getQuestions assigns it only after getReadableDatabase returns, and
     * that is after onCreate has already inserted.
     */
    private SQLiteDatabase assets;

    /**
     * Column names must match the CREATE TABLE in onCreate and the reads in getQuestions.
     * answer_nr stores the correct option's text, such as "समुद्रगुप्त", not its position.
     * Category stores the hint. The return value of insert, which is -1 on failure, is ignored.
     */
    private void insertQuestion(QuestionItem question) {
        ContentValues cv = new ContentValues();
        cv.put("question",question.getQuestion());
        cv.put("option1",question.getOptionA());
        cv.put("option2",question.getOptionB());
        cv.put("option3",question.getOptionC());
        cv.put("option4",question.getOptionD());
        cv.put("answer_nr",question.getAnswer());
        cv.put("Category",question.getHint());
        assets.insert("quiz_questions",null,cv);
    }

    /**
     * Called only from onCreate, so added questions reach existing installs only after
     * DATABASE_VERSION rises. Each answer must equal one of its options exactly, because the
     * fifty-fifty code compares with equals.
     */
    private void populateQuestions() {
        insertQuestion(new QuestionItem("भारतीय नेपोलियन की उपाधि कि से दी गई हैं?","चन्द्रगुप्तमौर्य","समुद्रगुप्त","चन्द्रगुप्तप्रथम","हर्षवर्धन","समुद्रगुप्त", "General Knowledge"));
        insertQuestion(new QuestionItem("आयुर्वेद के वैध चिकित्साका भगवान्कि से मानते हैं?","सुश्रुत", "च्यवन", "धन्वन्तरी", "चरक", "धन्वन्तरी", "General Knowledge"));
        insertQuestion(new QuestionItem("रोमन साम्राज्य के साथ भारत का व्यापार रोम पर किसके द्वारा आक्रमण के साथ समाप्त हो गया?","हूणोंद्वारा", "अरबोंद्वारा", "हंगेरियाइयोंद्वारा", "तुर्कोंद्वारा","हूणोंद्वारा", "General Knowledge"));
        insertQuestion(new QuestionItem("आर्यभट और वराहमिहिर के सुविख्यात नाम किसके युग के साथ सम्बंधित हैं?","गुप्तवंश", "कुषाणवंश", "मौर्यवंश", "पालवंश", "गुप्तवंश", "General Knowledge"));
        insertQuestion(new QuestionItem("इलाहाबाद के स्तंम्भ में किसकी उपलब्धिया उत्कीर्ण है?","चन्द्रगुप्तमौर्य", "समुद्रगुप्त", "विक्रमादित्य","स्कन्दगुप्त", "समुद्रगुप्त", "General Knowledge"));
        insertQuestion(new QuestionItem("चीनी यात्री फाहियान किस गुप्त शासक के शासनकाल के दौरान भारत आया था?","चन्द्रगुप्तमौर्य", "समुद्रगुप्त", "चन्द्रगुप्त II", "कुमारगुप्त", "चन्द्रगुप्त II", "General Knowledge"));
        insertQuestion(new QuestionItem("कवी कालिदास किसके राजकवि थे?","चन्द्रगुप्तमौर्य", "समुद्रगुप्त", "चन्द्रगुप्त II", "कुमारगुप्त", "चन्द्रगुप्त II", "General Knowledge"));
        insertQuestion(new QuestionItem(".गुप्त राजवंश किस लिए प्रसिद्ध था?","कलाऔरस्थापत्य", "साम्राज्यवाद", "राजस्वऔरभूमिसुधार", "कोईनहीं", "कलाऔरस्थापत्य", "General Knowledge"));
        insertQuestion(new QuestionItem("गुप्त शासकों की सरकारी भाषा थी?","पाली", "प्राकृत", "हिंदी", "संस्कृत", "संस्कृत", "General Knowledge"));
        insertQuestion(new QuestionItem("गुप्त काल में किस धातु के सर्वाधिक सिक्के जारी किये गये ?","सोना", "चान्दी", "तांबा", "लोहा", "सोना", "General Knowledge"));
        insertQuestion(new QuestionItem(" `संगठन` का उच्चतम स्तर कौन सा है ?","सैल (कौशिका)", "जैव तंत्र", "प्रदुषण ", "बायोस्फीयर", "बायोस्फीयर", "General Knowledge"));
        insertQuestion(new QuestionItem("निम्न में से किन्हें मन्मथ के नाम से भी जाना जाता है?","कामदेव को", "कार्तिकेय को", " इन्द्र को", "कृष्ण को", "कामदेव को", "General Knowledge"));
        insertQuestion(new QuestionItem("संगीत के क्षेत्र में ताना रिरि पुरस्कार किस सरकार द्वारा दिया जाता है?","छत्तीसग\u095d", "मध्य प्रदेश", "गोवा", "गुजरात", "गुजरात", "General Knowledge"));
        insertQuestion(new QuestionItem("भारत का राष्ट्रीय पक्षी कौन सा है?", "तोता", "कबूतर", "मोर", "हंस", "मोर", "General Knowledge"));



    }

    public List<QuestionItem> getQuestions(){
        List<QuestionItem> questions = new ArrayList<>();
        // On first use this triggers onCreate, so the table exists and is filled before the query
        // runs.
        assets = this.getReadableDatabase();
        Cursor cursor = this.assets.rawQuery("SELECT * FROM " + "quiz_questions", null);
        // moveToFirst returns false for an empty table, so an empty list is returned.
        if (cursor.moveToFirst()){
            do{
                QuestionItem question = new QuestionItem();
                question.setQuestion(cursor.getString(cursor.getColumnIndex("question")));
                question.setOptionA(cursor.getString(cursor.getColumnIndex("option1")));
                question.setOptionB(cursor.getString(cursor.getColumnIndex("option2")));
                question.setOptionC(cursor.getString(cursor.getColumnIndex("option3")));
                question.setOptionD(cursor.getString(cursor.getColumnIndex("option4")));
                question.setHint(cursor.getString(cursor.getColumnIndex("Category")));
                question.setAnswer(cursor.getString(cursor.getColumnIndex("answer_nr")));
                questions.add(question);
            }while (cursor.moveToNext());
        }
        cursor.close();
        // Closes the helper's database, so every getQuestions call opens it again; the built list
        // is unaffected.
        close();
        return questions;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Has to happen before populateQuestions, which inserts through assets rather than through
        // db.
        this.assets = db;
        final String SQL_CREATE_QUIZ_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "option3" + " TEXT, " +
                "option4" + " TEXT, " +
                "Category" + " TEXT, " +
                "answer_nr" + " TEXT" +
                ")";
        db.execSQL(SQL_CREATE_QUIZ_TABLE);
        populateQuestions();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Discards all existing rows, then rebuilds the table and its fixed questions through
        // onCreate.
        db.execSQL("DROP TABLE IF EXISTS "+"quiz_questions");
        onCreate(db);
    }
}
