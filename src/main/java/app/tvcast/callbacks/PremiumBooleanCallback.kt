/*
 * Receives a boolean result for the premium dialog. Mode 0 reacts only to true: it dismisses the
 * dialog and passes true to the callback of the listener's PremiumResultHandler, whatever the
 * handler's mode is. Mode 1 and any other mode ignore the argument. They mark the result handled,
 * call the handler's onClosed, and dismiss.
 */
package app.tvcast.callbacks

import com.syleto.tvcast.ui.main.fragment.PremiumDialogFragment
import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel
import handlers.PremiumResultHandler

class PremiumBooleanCallback(
    val host: PremiumDialogFragment,
    val mode: Int,
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        when (mode) {
            0 -> {
                if (confirmed) {
                    PremiumDialogFragment.DEFAULT_VALUE
                    val viewModel = host.viewModel as PremiumViewModel
                    host.dismiss()
                    // dismiss is called before the handler callback, so the callback runs while
                    // the dialog is already closing. If a listener is set but is not a
                    // PremiumResultHandler, the cast throws ClassCastException.
                    host.listener?.let { l ->
                        val handler = l as PremiumResultHandler
                        when (handler.mode) {
                            0 -> handler.callback?.invoke(true)
                            else -> handler.callback?.invoke(true)
                        }
                    }
                }
            }
            1 -> {
                PremiumDialogFragment.DEFAULT_VALUE
                host.setResultHandled(true)
                (host.listener as PremiumResultHandler?)?.onClosed()
                host.dismiss()
            }
            else -> {
                PremiumDialogFragment.DEFAULT_VALUE
                host.setResultHandled(true)
                (host.listener as PremiumResultHandler?)?.onClosed()
                host.dismiss()
            }
        }
    }
}
