package apps

import com.syleto.tvcast.ui.remote.utils.sony.SonyApp

/**
 * Receives the apps installed on a Sony TV (SonyClient.fetchApps); an empty list on failure.
 */
interface AppListener {
    fun onAppsLoaded(apps: ArrayList<SonyApp>)
}
