// Stand-in for the ads library's banner listener of one ActivityLifecycleObserver (observer). The
// banner stand-in never fills, so the listener keeps the AdListener defaults (nothing to do).
package ads

import com.google.android.gms.ads.AdListener

class ActivityAdListener(@JvmField val observer: ActivityLifecycleObserver) : AdListener()
