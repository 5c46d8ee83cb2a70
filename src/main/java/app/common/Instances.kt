package app.common

import com.syleto.tvcast.App
import com.syleto.tvcast.ui.main.fragment.WaitingDialogFragment

/** Shared instances the screens' callbacks reach: the running app, and a new waiting dialog. */
object Instances {
    fun getApp(): App = App.instance

    fun newWaitingDialog(title: String): WaitingDialogFragment = WaitingDialogFragment.newInstance(title)
}
