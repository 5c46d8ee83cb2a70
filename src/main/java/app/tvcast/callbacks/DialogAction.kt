package app.tvcast.callbacks

import com.syleto.tvcast.ui.main.fragment.FirstYearDiscountDialogFragment

/**
 * The exit button of the first-year offer's "close the offer?" question: it closes the offer as the
 * offer's own close does (logs the close, answers its caller false, dismisses).
 */
class DialogAction(private val fragment: FirstYearDiscountDialogFragment, val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        FirstYearDiscountAction(fragment, 4).invoke(false)
        return Unit
    }
}
