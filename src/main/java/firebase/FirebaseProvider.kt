package firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import services.AppServiceLocator

/** Hands out the app's Firebase clients, for the application's context. */
class FirebaseProvider(private val context: Context) {

    fun analytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    companion object {
        val instance: FirebaseProvider by lazy {
            FirebaseProvider(AppServiceLocator.getInstance().application)
        }
    }
}
