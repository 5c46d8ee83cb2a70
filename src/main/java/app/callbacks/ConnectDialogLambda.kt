/*
 * Supplies lazy values and deferred UI actions for ConnectDeviceActivity, chosen by variant.
 * invoke returns a WaitingDialogFragment with the connecting text for 0, Unit after showDialog for
 * 1 to 3, and a pairing confirmation dialog for 5 that is built but not shown. Variant 4 and every
 * other unmatched value return a Boolean read from the launching intent. showDialog and readFlag
 * branch on the same variant field, so each does the work that matches the variant invoke was
 * built with.
 */
package app.callbacks

import extensions.show
import callbacks.ActivityCallback as RatingResultCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.fragment.HowToConnectDialogFragment
import com.syleto.tvcast.ui.main.fragment.RatingDialogFragment
import com.syleto.tvcast.ui.main.fragment.SamsungConnectDialogFragment
import com.syleto.tvcast.ui.main.fragment.WaitingDialogFragment
import com.tvcast.chromecast.tv.syleto.R

/**
 * Lazily created dialogs, dialog actions and intent flags of [ConnectDeviceActivity], selected by [variant].
 */
class ConnectDialogLambda(
    val activity: ConnectDeviceActivity,
    val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                val string = activity.getString(R.string.connecting)
                return WaitingDialogFragment.newInstance(string)
            }
            1 -> {
                showDialog()
                return Unit
            }
            2 -> {
                showDialog()
                return Unit
            }
            3 -> {
                showDialog()
                return Unit
            }
            4 -> return readFlag()
            5 -> {
                val builder = MaterialAlertDialogBuilder(activity)
                builder.setTitle(activity.getString(R.string.pairing_with_tv))
                builder.setMessage(activity.getString(R.string.confirm_connect_to_tv_message))
                // Both buttons have null listeners, so a click on either one only dismisses the
                // dialog.
                builder.setPositiveButton(activity.getString(R.string.ok), null)
                builder.setNegativeButton(activity.getString(R.string.cancel), null)
                return builder.create()
            }
            else -> return readFlag()
        }
    }

    fun showDialog() {
        when (variant) {
            1 -> {
                // The Samsung dialog is shown only when it is not added yet.
                if (!ConnectDeviceActivity.getSamsungDialog(activity).isAdded) {
                    val value = activity.samsungDialog.value as SamsungConnectDialogFragment
                    value.show(activity.supportFragmentManager)
                }
            }
            2 -> {
                // The rating dialog keeps appearing until the stored settings mark the user as
                // rated. Its result goes to ActivityCallback variant 1.
                if (!(activity.getAppModel() as SharedPrefsSettings).isUserRated) {
                    val fragment = RatingDialogFragment()
                    fragment.ratingListener = RatingResultCallback(activity, 1)
                    fragment.show(activity.supportFragmentManager)
                }
            }
            else -> {
                // The how-to dialog is shown once only. The flag is cleared right after showing,
                // so later calls find it false and do nothing. Variant 3 lands here.
                if ((activity.getAppModel() as SharedPrefsSettings).isFirstTimeInConnectDevice) {
                    val fragment = HowToConnectDialogFragment()
                    fragment.show(activity.supportFragmentManager)
                    (activity.getAppModel() as SharedPrefsSettings).isFirstTimeInConnectDevice = false
                }
            }
        }
    }

    /**
     * Both extras default to false, so an intent launched without them yields false.
     */
    fun readFlag(): Boolean {
        return when (variant) {
            4 -> activity.intent.getBooleanExtra("IS_PICK_DEVICE", false)
            else -> activity.intent.getBooleanExtra("SHOW_RATING", false)
        }
    }
}
