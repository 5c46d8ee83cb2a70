// Stand-in for Firebase measurement's host (analytics SDK): it holds the measurement state that
// its tasks wrap (com.google.android.gms.internal.measurement.m6_2).
package analytics

open class MeasurementHost {
    @JvmField
    var measurementState: Any? = null
}
