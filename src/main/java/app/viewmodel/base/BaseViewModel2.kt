/*
 * Base ViewModel holding a navigator, an optional saved Bundle and a soft-referenced cached page.
 * Each lifecycle callback is logged under the subclass's simple class name. onCreate, onPause,
 * onResume and onDestroy can be overridden; onStart and onStop cannot.
 */
package app.viewmodel.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModel
import app.viewmodel2.Navigator
import java.lang.ref.SoftReference

open class BaseViewModel2 constructor(
    open val navigator: Navigator,
) : ViewModel() {
    var savedState: Bundle? = null
    /**
     * The garbage collector may clear a SoftReference under memory pressure, so get() can return
     * null even after a page was cached.
     */
    var cachedPage: SoftReference<*>? = null

    /**
     * The context is looked up again on every read, through the navigator's app.
     */
    val context: Context
        get() = (navigator as Navigator).app.applicationContext

    open fun onCreate() {
        Log.d(javaClass.simpleName, "onCreate")
    }

    open fun onPause() {
        Log.d(javaClass.simpleName, "onPause")
    }

    open fun onResume() {
        Log.d(javaClass.simpleName, "onResume")
    }

    open fun onDestroy() {
        Log.d(javaClass.simpleName, "onDestroy")
    }

    fun onStart() {
        Log.d(javaClass.simpleName, "onStart")
    }

    fun onStop() {
        Log.d(javaClass.simpleName, "onStop")
    }

}
