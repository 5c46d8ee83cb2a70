/*
 * Exposes onRepeatClick as a static JVM method taking a listener and a RemoteKey; its body is
 * empty.
 */
package com.syleto.tvcast.model.model

abstract class RepeatClickHelper {
    companion object {
        @JvmStatic
        fun onRepeatClick(itemClickListener: ItemClickListener, action: RemoteKey) {
        }
    }
}
