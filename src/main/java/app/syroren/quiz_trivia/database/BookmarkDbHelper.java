/*
 * Opens a SQLite database holding one table that maps each question id, as a text primary key, to
 * a status string. onCreate builds the table; onUpgrade changes nothing.
 */
package app.syroren.quiz_trivia.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BookmarkDbHelper extends SQLiteOpenHelper {

	public BookmarkDbHelper(Context ctx) {
		super(ctx, "gkingujaratibookmark.db", null, 3);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		String CREATE_QUOTES_TABLE = "create table bookmark_table( question_id text primary key,status text)";
		db.execSQL(CREATE_QUOTES_TABLE);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
