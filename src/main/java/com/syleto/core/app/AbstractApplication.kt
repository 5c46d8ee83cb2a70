/*
 * Base Application that records install time and launch count at start. It tracks the most recent
 * AppCompatActivity seen in created or resumed callbacks and attaches a process lifecycle
 * observer. Subclasses must assign sharePrefs before this onCreate runs and must implement
 * isPremium. onAppBackground and onAppForeground are empty hooks they may override.
 */
package com.syleto.core.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import org.greenrobot.eventbus.EventBus
import app.events.SharePrefs
import com.syleto.tvcast.model.model.SharedPrefsSettings
import observers.AppLifecycleObserver
import java.lang.ref.SoftReference
import java.util.Calendar

abstract class AbstractApplication : Application(), Application.ActivityLifecycleCallbacks {
    private val lifecycleObserver = AppLifecycleObserver(this, 1)

    lateinit var sharePrefs: SharePrefs
    /**
     * Soft reference to the latest tracked activity. Unlike currentActivity, it is not cleared
     * when that activity is destroyed.
     */
    private var activityRef: SoftReference<AppCompatActivity>? = null
    private var currentActivity: AppCompatActivity? = null

    open fun onAppBackground() {

    }

    open fun onAppForeground() {

    }

    abstract fun isPremium(): Boolean

    /**
     * This is where Application.onCreate runs, through super. It then registers this class for
     * activity callbacks and adds the observer to the process lifecycle.
     */
    private fun setupLifecycle() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Replaces activityRef when it is unset or the activity changes. For example, activity A
     * created and then resumed keeps its first reference, while resuming B afterwards swaps it to
     * B.
     */
    private fun setCurrentActivity(c: AppCompatActivity) {
        if (activityRef == null) {
            activityRef = SoftReference(c)
        }
        if (c != currentActivity) {
            activityRef = SoftReference(c)
        }
        currentActivity = c
    }

    override fun onCreate() {
        setupLifecycle()
        // sharePrefs must already be assigned and be a SharedPrefsSettings, or this throws. An
        // installTime of 0 means it was never recorded, so it is set only once. openTimes grows on
        // every call.
        if ((sharePrefs as SharedPrefsSettings).installTime == 0L) {
            (sharePrefs as SharedPrefsSettings).installTime = Calendar.getInstance().timeInMillis
        }
        (sharePrefs as SharedPrefsSettings).openTimes += 1
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is AppCompatActivity) {
            setCurrentActivity(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is AppCompatActivity) {
            setCurrentActivity(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: destroying an older activity leaves a newer current one in place.
        if (activity === currentActivity) {
            currentActivity = null
        }
    }

    override fun onTerminate() {
        EventBus.getDefault().unregister(this)
        super.onTerminate()
    }
}
