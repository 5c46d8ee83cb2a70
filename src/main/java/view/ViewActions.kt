package view

import android.view.View

/**
 * Runs action with the tapped view on every click (CastFragment's Cast button hands its taps to
 * CastHomeActionHandler this way).
 */
fun View.bindAction(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
