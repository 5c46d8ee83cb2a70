/*
 * Runnable that forwards one user property to the bound service: with no bound service it logs an
 * error and discards the data; otherwise it sends the property, or null when useNull is set, with
 * the metadata, and then calls onServiceUsed.
 */
package app.mediaroute

import com.google.android.gms.measurement.internal.zznc
import com.google.android.gms.measurement.internal.zzo
import s9.MeasurementService

class UserPropertySetter(appMeasurementDynamiteService: MeasurementService?, parcelMetadata: zzo?, nullValue: Boolean, property: zznc?) : Runnable {
    @JvmField
    val safeParcel: MeasurementService? = appMeasurementDynamiteService
    @JvmField
    val metadata: zzo? = parcelMetadata
    @JvmField
    var useNull: Boolean = nullValue
    @JvmField
    val propertyValue: zznc? = property

    override fun run() {
        // A null service makes run throw NullPointerException before anything is sent.
        val safeParcel = this.safeParcel!!
        val appMeasurementDynamiteService = safeParcel.boundService
        if (appMeasurementDynamiteService == null) {
            safeParcel.getLogger().error.log("Discarding data. Failed to set user property")
        } else {
            val metadata = this.metadata
            kotlin.jvm.internal.j_2.m(metadata)
            safeParcel.sendUserProperty(appMeasurementDynamiteService, if (useNull) null else propertyValue, metadata)
            safeParcel.onServiceUsed()
        }
    }
}
