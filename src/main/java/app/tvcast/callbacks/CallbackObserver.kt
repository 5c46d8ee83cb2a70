/*
 * Adapts a FirstYearDiscountAction into a LiveData Observer that passes on each value. Equality
 * and hash follow the wrapped callback, so two wrappers are equal only when they share one
 * callback instance.
 */
package app.tvcast.callbacks

import androidx.lifecycle.Observer

class CallbackObserver(private val callback: FirstYearDiscountAction) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is CallbackObserver && callback == other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
