/*
 * Reads one dialog argument by kind. It yields null for text values, and for the dismiss flag,
 * when the fragment has no arguments bundle.
 */
package dialogs

import com.syleto.core.ui.dialog.DefaultDialogFragment

class DialogArgumentReader(
    private val fragment: DefaultDialogFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.arguments?.getBoolean("DISMISS_OUTSIDE")
            // -1 only when there are no arguments; a bundle that lacks MAX_WIDTH yields 0, the
            // Bundle default.
            1 -> fragment.arguments?.getInt("MAX_WIDTH") ?: -1
            2 -> fragment.arguments?.getString("MESSAGE_DIALOG")
            3 -> fragment.arguments?.getString("NEGATIVE_TITLE")
            4 -> fragment.arguments?.getString("POSITIVE_TITLE")
            else -> fragment.arguments?.getString("TITLE_DIALOG")
        }
    }
}
