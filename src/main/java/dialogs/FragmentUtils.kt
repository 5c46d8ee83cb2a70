package dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import extensions.showDialog

object FragmentUtils {
    /** Shows the dialog in the given manager unless it is already added or the state is saved. */
    @JvmStatic
    fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager?) {
        dialog.showDialog(fragmentManager)
    }
}
