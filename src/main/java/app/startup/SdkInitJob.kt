/*
 * Runs two startup blocks in sequence, each in its own try. The first covers MobileAds and a
 * component fetched through g_2, and the second covers calls on a_2.n and Adjust setup. An
 * exception in either block is caught and ignored, so a failure in the first still lets the second
 * run.
 */
package app.startup

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.MobileAds
import e7.a_2
import hc.d_2
import tb.g_2

class SdkInitJob(
    val context: Context,
) {
    fun run() {
        try {
            MobileAds.initialize(context)
            // An absent d_2 component raises NullPointerException, which the catch below absorbs.
            val crashlytics = g_2.c().b(d_2::class.java)
                ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
            crashlytics.a()
        } catch (e: Exception) {
        }

        try {
            val preferences = a_2.n
            preferences.s0()
            val adjustConfig = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
            adjustConfig.enablePreinstallTracking()
            adjustConfig.enableSendingInBackground()
            adjustConfig.enablePreinstallTracking()
            Adjust.initSdk(adjustConfig)
        } catch (e: Exception) {
        }
    }
}
