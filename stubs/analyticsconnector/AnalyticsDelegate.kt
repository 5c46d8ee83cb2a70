// Stand-in for the Firebase analytics connector's hold on the measurement SDK: measurementSdk is
// the SDK instance (the e1_2 stand-in, which drops what it is given).
package analyticsconnector

import com.google.android.gms.internal.measurement.e1_2

class AnalyticsDelegate(@JvmField val measurementSdk: Any? = e1_2())
