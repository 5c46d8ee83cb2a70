// Stand-in for the database library's database: checkThread and checkTransaction reject a call
// that may not run here, and openHelper() gives its open helper, whose writableDatabase() opens it
// for writing.
package database

import android.database.sqlite.SQLiteDatabase

interface SupportDatabase {
    fun checkThread()

    fun checkTransaction()

    fun openHelper(): OpenHelper

    interface OpenHelper {
        fun writableDatabase(): SQLiteDatabase
    }
}
