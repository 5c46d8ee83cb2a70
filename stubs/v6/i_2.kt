// Stand-in for a class of shrinker-merged statics: O(scopes) makes the scopes into one collection,
// a body of the library that is not in this build, so it is not run here; g0(error) rethrows an error
// that must not be caught (RxJava's Exceptions.throwIfFatal); d0(dialog, manager) shows a dialog
// fragment.
package v6

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object i_2 {
    @JvmStatic
    fun O(scopes: Any?): Any? = throw UnsupportedOperationException("library body not in this build")

    @JvmStatic
    fun g0(error: Throwable) = io.reactivex.exceptions.Exceptions.throwIfFatal(error)

    @JvmStatic
    fun d0(dialog: DialogFragment, manager: FragmentManager) = dialog.show(manager, null)
}
