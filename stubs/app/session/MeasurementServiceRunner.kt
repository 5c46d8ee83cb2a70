// Stand-in for the Firebase measurement service's runner (analytics): events and conditional user
// properties are dropped; the database is the part that its callers drive themselves.
package app.session

import android.database.sqlite.SQLiteDatabase
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.measurement.internal.zzad
import com.google.android.gms.measurement.internal.zzbg
import com.google.android.gms.measurement.internal.zzo

class MeasurementServiceRunner(@JvmField val database: Database) {
    fun ensureInitialized() {
        checkInitialized(database)
    }

    fun logEvent(event: zzbg?, packageName: String?) {
    }

    fun clearConditionalUserProperty(property: zzad, metadata: zzo?) {
    }

    fun setConditionalUserProperty(property: zzad, metadata: zzo?) {
    }

    interface Database {
        val runtime: Any?

        fun assertOnWorkerThread()

        fun checkInitialized()

        fun protoWriter(): ProtoWriter

        fun logger(): MeasurementLogger

        fun formatter(): MeasurementRuntime.Formatter

        fun writableDatabase(): SQLiteDatabase
    }

    interface ProtoWriter {
        fun setParamValue(param: i3_2.Builder, value: Any?)
    }

    companion object {
        @JvmStatic
        fun checkInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}
