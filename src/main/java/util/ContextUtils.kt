package util

import android.content.Context
import android.net.wifi.WifiManager

object ContextUtils {
    /**
     * A held high-performance Wi-Fi lock, so the radio does not doze while a TV connection is
     * open; null when the device has no Wi-Fi service.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun obtainWifiLock(context: Context): WifiManager.WifiLock? {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            ?: return null
        val lock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "TVCast")
        lock.setReferenceCounted(false)
        lock.acquire()
        return lock
    }
}
