package app.syroren.quiz_trivia.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens database1.db, the quiz database that HomeActivity copies from the assets. Its tables come
 * with that copy, so this helper neither creates nor drops them.
 */
public class QuizDatabase extends SQLiteOpenHelper {
    public QuizDatabase(Context context) {
        super(context, "database1.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
