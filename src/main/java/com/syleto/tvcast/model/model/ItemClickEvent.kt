package com.syleto.tvcast.model.model

import android.view.View

/**
 * A key that a remote view reports by its string: [type] is a RemoteKey value (e.g. "VOLUMEUP"),
 * [view] the view that sent it.
 */
data class ItemClickEvent(val view: View?, val type: String)

/**
 * Hands an [ItemClickEvent] to [ItemClickListener.onClick] as the RemoteKey whose value is its
 * type; a type that names no key is dropped.
 */
fun ItemClickListener.onClickItem(event: ItemClickEvent) {
    val key = RemoteKey.entries.firstOrNull { it.value == event.type } ?: return
    onClick(key)
}
