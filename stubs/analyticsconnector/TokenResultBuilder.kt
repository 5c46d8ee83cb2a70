// Stand-in for the Firebase analytics connector's "clx" (Crashlytics) handler: it keeps the
// delegate and the listener it was registered with; the stand-in never reports to the listener.
package analyticsconnector

import com.google.android.gms.internal.measurement.g5_2

class TokenResultBuilder(@JvmField val delegate: AnalyticsDelegate, @JvmField val listener: g5_2)
