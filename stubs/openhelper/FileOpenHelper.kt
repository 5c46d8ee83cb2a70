// Stand-in for the database library's framework open helper: a SQLiteOpenHelper on the file name
// (null: in memory) that hands creation and upgrades to the config's callback. dbRef and
// allowDataLoss are held as given.
package openhelper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import holders.IndexedHolder

class FileOpenHelper(
    context: Context,
    name: String?,
    @JvmField val dbRef: IndexedHolder,
    @JvmField val callback: OpenHelperConfig.Callback,
    @JvmField val allowDataLoss: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(db, oldVersion, newVersion)
}
