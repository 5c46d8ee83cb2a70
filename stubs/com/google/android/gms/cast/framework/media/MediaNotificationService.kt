// Stand-in for the Cast framework's media notification service: c holds the notification's current
// image holder, a() would rebuild the notification (there is none here, the cast framework is not
// served).
package com.google.android.gms.cast.framework.media

class MediaNotificationService {
    @JvmField
    var c: Any? = null

    fun a() {
    }
}
