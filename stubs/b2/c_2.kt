// Stand-in for AndroidX sqlite's framework database wrapper (the shrinker's name c_2; not in the
// build): b is the platform database it wraps.
package b2

import android.database.sqlite.SQLiteDatabase

open class c_2(@JvmField val b: SQLiteDatabase)
