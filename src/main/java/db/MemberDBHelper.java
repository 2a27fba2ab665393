package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of recently viewed contacts: one "member" table (user id, name, picture, posts as
 * JSON), read by MemberDao.
 */
public class MemberDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "ls_member.db";
    private static final int DB_VERSION = 1;

    public MemberDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS member (_id INTEGER PRIMARY KEY AUTOINCREMENT, userId INTEGER, name TEXT, picUrl TEXT, rdList TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS member");
        onCreate(db);
    }
}
