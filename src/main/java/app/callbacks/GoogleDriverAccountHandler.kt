/*
 * Handles sign-in results and account menu taps for GoogleDriverActivity, and caseIndex picks the
 * branch. Case 0 shows the given account, or the signed-out state when the account is null.
 */
package app.callbacks

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.syleto.tvcast.ui.main.activity.GoogleDriverActivity
import com.syleto.tvcast.ui.main.viewmodel.GoogleDriverViewModel
import com.tvcast.chromecast.tv.syleto.R

class GoogleDriverAccountHandler(
    private val activity: GoogleDriverActivity,
    private val caseIndex: Int
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val account = input as GoogleSignInAccount?
                activity.updateAccountUi(account)
                Unit
            }

            else -> {
                // The other case expects a menu item id as a Number. Logout and change account
                // both sign out, clear the view model's account and reset the UI. Only change
                // account then starts a new sign-in.
                val id = (input as Number).toInt()
                if (id == R.id.logout) {
                    activity.createSignInClient().signOut()
                    (activity.viewModel as GoogleDriverViewModel).signedInAccount = null
                    activity.updateAccountUi(null)
                } else if (id == R.id.changeAccount) {
                    activity.createSignInClient().signOut()
                    (activity.viewModel as GoogleDriverViewModel).signedInAccount = null
                    activity.updateAccountUi(null)
                    activity.startSignIn()
                }
                // true is returned for every id, including ids that match neither item.
                true
            }
        }
    }
}
