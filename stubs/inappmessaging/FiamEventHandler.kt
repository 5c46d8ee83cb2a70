// Stand-in for the Firebase analytics connector's "fiam" (in-app messaging) handler: it keeps the
// delegate and the listener it was registered with; the stand-in never reports to the listener.
package inappmessaging

import analyticsconnector.AnalyticsDelegate
import com.google.android.gms.internal.measurement.g5_2

class FiamEventHandler(@JvmField val delegate: AnalyticsDelegate, @JvmField val listener: g5_2)
