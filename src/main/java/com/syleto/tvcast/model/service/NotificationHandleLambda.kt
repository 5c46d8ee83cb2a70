/*
 * A no-argument function object that, when invoked, calls the receiver's handleIntent with its
 * stored context.
 */
package com.syleto.tvcast.model.service

import android.content.Context

class NotificationHandleLambda(
    private val receiver: NotificationReceiver,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        receiver.handleIntent(context)
    }
}
