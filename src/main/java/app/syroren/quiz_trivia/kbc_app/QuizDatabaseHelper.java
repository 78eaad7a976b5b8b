/*
 * Creates and reads a SQLite database of multiple-choice quiz questions. On first open,
 * SQLiteOpenHelper calls onCreate, which builds the quiz_questions table and fills it with a fixed
 * set of sample questions through insertQuestion. getQuestions later reads every row back as
 * QuestionItem objects. The db field is shared state: onCreate sets it so that insertQuestion can
 * write during creation, and getQuestions replaces it with a readable handle and closes the helper
 * when it is done. Raising the version triggers onUpgrade, which drops the table and rebuilds it
 * with the same samples.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class QuizDatabaseHelper extends SQLiteOpenHelper
{
    /**
     * Handle used by insertQuestion and getQuestions. It is only usable after onCreate or
     * getReadableDatabase has assigned it, and getQuestions closes it again before returning.
     */
    private SQLiteDatabase db;
    /**
     * File name under the app's database directory; reopening the same name on later launches
     * finds the existing rows and skips onCreate.
     */
    private static final String DATABASE_NAME = "KBC_CLASSIC.db";
    /**
     * Raising this above the installed value makes SQLiteOpenHelper call onUpgrade, which discards
     * every row and reseeds the samples.
     */
    private static final int DATABASE_VERSION = 1;


    /**
     * Opening is deferred: the constructor only records the name and version. The file is created
     * or upgraded on the first getReadableDatabase or getWritableDatabase call.
     */
    public QuizDatabaseHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    /**
     * Runs once, when the database file does not yet exist. this.db must be set before
     * insertSampleQuestions runs, because insertQuestion writes through the field rather than
     * through a parameter.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        this.db = db;
        // ID is the auto-increment key, and question and option1 to option4 hold display text.
        // Category receives the QuestionItem hint. answer_nr is a TEXT column that, in the sample
        // rows, repeats the correct option's text, e.g. "8" for the byte question.
        final String CREATE_TABLE_CORRECT = "CREATE TABLE " +
               "quiz_questions" + " ( " +
               "ID" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
               "question" + " TEXT, " +
               "option1" + " TEXT, " +
               "option2" + " TEXT, " +
               "option3" + " TEXT, " +
               "option4" + " TEXT, " +
               "Category" + " TEXT, " +
               "answer_nr" + " TEXT" + ")";

        db.execSQL(CREATE_TABLE_CORRECT);
        insertSampleQuestions();


    }
    /**
     * Maps one QuestionItem to a row, putting getHint into Category and getAnswer into answer_nr,
     * the same pairing getQuestions reads back. ID is left out so that SQLite assigns it.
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
     * Seeds the table with fixed questions in source order, so on first creation the IDs run
     * upward from 1 in that same order.
     */
    private void insertSampleQuestions()
    {
        QuestionItem q1 = new QuestionItem("How many Sides Of pantagon??", "5", "4", "6", "7", "5", "Maths");
        insertQuestion(q1);

        QuestionItem  q2 = new QuestionItem ("“Who is the founder of Facebook?","Denis Ricchie","steve jobs","Mark Zukarburg","Elon Musk","Mark Zukarburg","Social Media");
        insertQuestion(q2);


        QuestionItem  q3 = new QuestionItem ("'OS' computer abbreviation usually means ?","Order of Significance","Open Software","Operating System","Optical Sensor","Operating System","Computer");
        insertQuestion(q3);


        QuestionItem  q4 = new QuestionItem ("'.MOV' extension refers usually to what kind of file?","Image file","Animation/movie file","Audio file","MS Office document","Animation/movie file","Computer");
        insertQuestion(q4);


        QuestionItem  q5 = new QuestionItem ("Who developed Yahoo?","Dennis Ritchie & Ken Thompson","David Filo & Jerry Yang","Vint Cerf & Robert Kahn","Steve Case & Jeff Bezos","David Filo & Jerry Yang","Computer");
        insertQuestion(q5);

        QuestionItem  q6 = new QuestionItem ("'DB' computer abbreviation usually means ?","Database","Double Byte","Data Block","Driver Boot","Database","Programmetically");
        insertQuestion(q6);


        QuestionItem  q7 = new QuestionItem ("How many bits is a byte?","4","8","16","32","8","Computer");
        insertQuestion(q7);


        QuestionItem  q8 = new QuestionItem ("The speed of your net access is defined in terms of...","RAM","MHz","Kbps","Megabytes","Kbps","netWorking");
        insertQuestion(q8);


        QuestionItem  q9 = new QuestionItem ("Which of these is a search engine?","FTP","Google","Archie","ARPANET","Google","Computer");
        insertQuestion(q9);


        QuestionItem  q10 = new QuestionItem ("Which of these is a valid e-mail address?","professor.at.learnthenet","www.learnthenet.com","professor@learnthenet.com","professor@learnthenet","professor@learnthenet.com","Computer");
        insertQuestion(q10);
        QuestionItem  q11 = new QuestionItem ("Where is the headquarters of Oil and Natural Gas Commission?","Dehradun","Vadodara","Digboi","Mumbai","Dehradun","General Knowledge");
        insertQuestion(q11);


        QuestionItem  q12 = new QuestionItem ("Golden Temple is situated in","New Delhi","Agra","Amritsar","Mumbai","Amritsar","General Knowledge");
        insertQuestion(q12);


        QuestionItem  q13 = new QuestionItem ("'Vijay Stambha' is situated in","Jaipur","Agra","Delhi","Chittor","Chittor","General Knowledge");
        insertQuestion(q13);


        QuestionItem  q14 = new QuestionItem ("Which IIT institute will start 'Vastu Shastra' classes for architecture students?","IIT Kharagpur","IIT Bombay","IIT Madras","IIT Indore","IIT Kharagpur","General Knowledge");
        insertQuestion(q14);


        QuestionItem  q15 = new QuestionItem ("When is the World's Diabetes Day?","11th December","14th November","15th October","1st July","14th November","General Knowledge");
        insertQuestion(q15);


        QuestionItem  q16 = new QuestionItem ("When does Russia celebrates its Independence Day?","14th November","8th October","9th August","12th June","12th June","General Knowledge");
        insertQuestion(q16);


        QuestionItem  q17 = new QuestionItem ("When did France became Republic?","1789 AD","1798 AD","1792 AD","1729 AD","1792 AD","General Knowledge");
        insertQuestion(q17);


        QuestionItem  q18 = new QuestionItem ("What is the range of missile 'Akash'?","4 km","25 km","100 km","1000km","25 km","General Knowledge");
        insertQuestion(q18);


        QuestionItem  q19 = new QuestionItem ("Reliance Jio has launched which digital wallet service for peoples?","JioMoney","Reliance Money"," Airtal","Jio app","JioMoney","General Knowledge");
        insertQuestion(q19);


        QuestionItem  q20 = new QuestionItem (" Which service is used for sending or receiving mail on the internet?","Internet","Email","Whatsapp","Skype","Email","General Knowledge");
        insertQuestion(q20);


        QuestionItem  q21 = new QuestionItem (" Which planet have the ‘Great Red Spot’?","Mars","Neptune","Jupiter","venus","Jupiter","General Knowledge");
        insertQuestion(q21);


        QuestionItem  q22 = new QuestionItem ("The World Largest desert is ?","Thar","Kalahari","Sahara","Sonoran","Sahara","General Knowledge");
        insertQuestion(q22);


        QuestionItem  q23 = new QuestionItem ("Country that has the highest in Barley Production ?","China","France","India","Russia","Russia","General Knowledge");
        insertQuestion(q23);


        QuestionItem  q24 = new QuestionItem ("Mount Everest is located in ?","China","India","Nepal","Bhutan","Nepal","General Knowledge");
        insertQuestion(q24);


        QuestionItem  q25 = new QuestionItem ("The device used for measuring altitudes is ?","altimeter","ammeter","audiometer","galvanometer","altimeter","Technology");
        insertQuestion(q25);


        QuestionItem  q26 = new QuestionItem ("The Gate way of India is ?","Mumbai","Kolkatta","Chennai","New Delhi","Mumbai","General Knowledge");
        insertQuestion(q26);


        QuestionItem  q27 = new QuestionItem ("The first chairman of the Atomic Energy Commission was ?","Dr.C.V.Raman","Dr.H.J.Bhabha","Dr.A.P.J.Abdul Kalam","Dr.Vickram Sarabha","Dr.H.J.Bhabha","General Knowledge");
        insertQuestion(q27);


        QuestionItem  q28 = new QuestionItem (" Which is considered as the biggest port of India ?","Kolkata","Cochin","Chennai","Mumbai","Mumbai","General Knowledge");
        insertQuestion(q28);


        QuestionItem  q29 = new QuestionItem ("Country that was called as Land of Rising Sun ?","Russia","Japan","Hong Kong","Holland","Japan","General Knowledge");
        insertQuestion(q29);


        QuestionItem  q30 = new QuestionItem ("Pink city in India is ?","Jaipur","Mysoure","Kolkatta","hydrabad","Jaipur","General Knowledge");
        insertQuestion(q30);


        QuestionItem  q31 = new QuestionItem (" CD–ROM is a kind of?","Optical disk","Magneto–Optical disk","Magnetic disk","None of these","Optical disk","Computer Knowledge");
        insertQuestion(q31);


        QuestionItem  q32 = new QuestionItem ("What is the full form of lP ?","Interface program","Interface protocol","Internet program","Internet protocol","Internet protocol","Computer Knowledge");
        insertQuestion(q32);


        QuestionItem  q35 = new QuestionItem (" The term“Googly” is associated with ?","Cricket","Football","Badminton","Hockey","Cricket","Sports");
        insertQuestion(q35);


        QuestionItem  q36 = new QuestionItem (" In 1924 the first winter Olympics was held in ?","Italy","France","Canada","Austria","France","Sports");
        insertQuestion(q36);


        QuestionItem  q37 = new QuestionItem ("Icc’s 2007, the World Cup Cricket was held in ?","Australia","West Indies"," New Zealand","South Africa","West Indies","Sports");
        insertQuestion(q37);


        QuestionItem  q38 = new QuestionItem (" Wankhede Stadium is at ?"," New Delhi","Chennai","Mumbai","Kolkata","Mumbai","General Knowledge");
        insertQuestion(q38);


        QuestionItem  q39 = new QuestionItem ("When is the Earth Day celebrated?"," 1st January","30th April","22nd April","None of these","22nd April","General Knowledge");
        insertQuestion(q39);


        QuestionItem  q40 = new QuestionItem ("When was the first television first introduced in India?","1947","1971","1959","1975","1959","General Knowledge");
        insertQuestion(q40);


        QuestionItem  q41 = new QuestionItem ("The President of the Constituent Assembly was ?","Dr.K.M.Munshi","Dr.B.R.Ambedkar","Dr.Rajendra Prasad"," Jawaharlal Nehru","Dr.Rajendra Prasad","Indian Parliament");
        insertQuestion(q41);


        QuestionItem  q42 = new QuestionItem ("Indian Constitution has been divided under","10 parts","20 parts","25 parts","24 parts","25 parts","Indian Parliament");
        insertQuestion(q42);

    }

    /**
     * Returns every stored question in a new list, in whatever order SQLite yields the rows, since
     * the query has no ORDER BY. An empty table gives an empty list. Each call opens the database
     * itself, but the close() at the end also shuts the shared db handle.
     */
    public List<QuestionItem>getQuestions()
    {
        List<QuestionItem> questionList=new ArrayList<>();
        // On a fresh install this first open triggers onCreate, so the sample rows exist before
        // the query runs.
        db=getReadableDatabase();

        Cursor c=db.rawQuery("SELECT * FROM "+"quiz_questions",null);
       // moveToFirst returns false on an empty result, which skips the loop. The do-while reads
       // the current row before advancing, so the first row is not lost.
       if(c.moveToFirst()) {
           do {
               QuestionItem question=new QuestionItem();
               // Columns are looked up by name, so the reads do not depend on column order in the
               // CREATE statement; a name that is not in the table would give index -1.
               question.setQuestion(c.getString(c.getColumnIndex("question")));
               question.setOptionA(c.getString(c.getColumnIndex("option1")));
               question.setOptionB(c.getString(c.getColumnIndex("option2")));
               question.setOptionC(c.getString(c.getColumnIndex("option3")));
               question.setOptionD(c.getString(c.getColumnIndex("option4")));
               // Category is read into the hint and answer_nr into the answer, mirroring
               // insertQuestion.
               question.setHint(c.getString(c.getColumnIndex("Category")));
               question.setAnswer(c.getString(c.getColumnIndex("answer_nr")));
               questionList.add(question);


           } while (c.moveToNext());


       }
       // The cursor is closed before close() because close() shuts the database the cursor reads
       // from; the list is already filled by then.
       c.close();
       close();
        return questionList;

    }

    /**
     * A stored version below DATABASE_VERSION discards every existing row and rebuilds the table.
     * onCreate then points db at this handle and reseeds the samples.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        onCreate(db);

    }
}
