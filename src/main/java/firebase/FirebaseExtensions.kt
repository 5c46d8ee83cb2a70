package firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.storage.FirebaseStorage

object FirebaseExtensions {

    /** Logs [eventName] with no parameters. */
    fun logEvent(analytics: FirebaseAnalytics, eventName: String) {
        analytics.logEvent(eventName, Bundle())
    }

    /** The app's Firebase Storage, which resolves "gs://" image addresses. */
    fun storage(): FirebaseStorage = FirebaseStorage.getInstance()
}
