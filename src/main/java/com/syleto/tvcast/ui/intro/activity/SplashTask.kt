package com.syleto.tvcast.ui.intro.activity

import com.syleto.tvcast.model.model.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launched from SplashActivity.initView on Dispatchers.Main, so it runs after initView has read
 * isFirstOpen and picked the first-open or returning path: only then is the first open recorded,
 * and the next start takes the returning-user splash.
 */
suspend fun runSplashTask(activity: SplashActivity) {
    val prefs = activity.sharePrefs as AppPreferences
    if (prefs.isFirstOpen) {
        withContext(Dispatchers.IO) {
            prefs.isFirstOpen = false
        }
    }
}
