/*
 * Wraps an optional Action as a one-argument callback that ignores its argument, with kind
 * deciding how a null Action is handled.
 */
package app.callback

import app.callback2.Action
import app.callback2.BooleanCallback
import kotlin.jvm.internal.Lambda

class ClickCallbackAction(private val callback: Action?, private val kind: Int) :
    Lambda<Any?>(1),
    BooleanCallback {

    override fun invoke(p1: Any?): Any? {
        // Kind 0 skips a null callback and returns Unit, while any other kind throws
        // NullPointerException on null and otherwise returns the callback's result.
        return when (kind) {
            0 -> {
                callback?.invoke()
                Unit
            }

            else -> {
                callback!!.invoke()
            }
        }
    }
}
