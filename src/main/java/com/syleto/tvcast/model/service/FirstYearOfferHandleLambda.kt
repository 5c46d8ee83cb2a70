/*
 * A no-argument function object that, when invoked, passes its stored context and intent to the
 * receiver's handleIntent, so the call can go wherever a () -> Unit is accepted.
 */
package com.syleto.tvcast.model.service

import android.content.Context
import android.content.Intent

class FirstYearOfferHandleLambda(
    private val receiver: NotificationFirstYearOfferReceiver,
    private val context: Context,
    private val intent: Intent
) : () -> Unit {
    override fun invoke() {
        receiver.handleIntent(context, intent)
    }
}
