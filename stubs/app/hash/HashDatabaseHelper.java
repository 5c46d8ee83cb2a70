// Stand-in for the device-link SDK's hash-services database: table hashservices (hash, services), the
// open database kept in db.
package app.hash;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HashDatabaseHelper extends SQLiteOpenHelper {
    public SQLiteDatabase db;

    public HashDatabaseHelper(Context context) {
        super(context, "hashservices.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS hashservices (hash TEXT PRIMARY KEY, services BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS hashservices");
        onCreate(database);
    }
}
