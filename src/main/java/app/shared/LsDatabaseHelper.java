/*
 * Opens ls.db at schema version 1 and creates a single member table in it; SQLiteOpenHelper calls
 * onCreate on first open and onUpgrade when the version rises.
 */
package app.shared;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LsDatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "ls.db";
    private static final int DB_VERSION = 1;

    public LsDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        StringBuilder memberTable = new StringBuilder();
        // IF NOT EXISTS keeps a repeated create from failing; _id autoincrements and rdList is
        // stored as plain text.
        memberTable.append("CREATE TABLE IF NOT EXISTS ")
           .append("member")
           .append(" (")
           .append("_id INTEGER PRIMARY KEY AUTOINCREMENT, ")
           .append("userId SMALLINT,")
           .append("name TEXT, ")
           .append("picUrl TEXT, ")
           .append("rdList TEXT")
           .append(")");
        sqLiteDatabase.execSQL(memberTable.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Adds the other column whatever oldVersion is, so any later version bump runs this same
        // single step.
        sqLiteDatabase.execSQL("ALTER TABLE member ADD COLUMN other TEXT");
    }
}
