// Stand-in for the device-link SDK's auth database helper: an SQLite helper whose opened database and
// "initialized" state are static, as the platform's start and stop read and clear them.
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AuthDatabaseHelper extends SQLiteOpenHelper {
    public static SQLiteDatabase database;
    public static boolean initialized;

    public AuthDatabaseHelper(Context context) {
        super(context, "authdata.db", null, 1);
    }

    public final synchronized void initialize() {
        database = getWritableDatabase();
        initialized = true;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
