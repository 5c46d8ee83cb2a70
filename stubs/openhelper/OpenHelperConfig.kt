// Stand-in for the database library's open-helper configuration: the context, the database name
// (null: in memory), the callback that creates and upgrades it, and the options that
// app.core.DispatchingSupplier reads.
package openhelper

import android.content.Context
import android.database.sqlite.SQLiteDatabase

class OpenHelperConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLoss: Boolean,
    @JvmField val writeAheadLogging: Boolean,
) {
    /** Creates (onCreate) and upgrades (onUpgrade) the database of the given version. */
    abstract class Callback(@JvmField val version: Int) {
        abstract fun onCreate(db: SQLiteDatabase)

        abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
    }
}
