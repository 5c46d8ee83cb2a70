/*
 * Supplies MainActivity's start-up values and actions, with caseIndex selecting one per instance.
 * The cases open device connection, read the first-launch flag, restart through SplashActivity, or
 * build the pager adapter. The default case refreshes billing products and then collects product
 * details on the main thread. It either publishes a dynamic offer shortcut or removes all dynamic
 * shortcuts, and cancels its coroutine after either outcome so only one decision is made.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.ui.adapter.MainPagerAdapter
import com.syleto.tvcast.App
import com.syleto.tvcast.ui.intro.activity.SplashActivity
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.tvcast.chromecast.tv.syleto.R
import extensions.getDiscountPercent
import jp.p0
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivityStartup(
    private val activity: MainActivity,
    private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                // mediaLauncher is nullable. When it is null nothing is launched, and the branch
                // still returns Unit.
                activity.mediaLauncher?.launch(
                    Intent(
                        activity,
                        ConnectDeviceActivity::class.java
                    )
                )
                Unit
            }

            1 -> {
                activity.intent.getBooleanExtra("IS_FIRST_LAUNCH", false)
            }

            2 -> {
                val intent = Intent(
                    activity,
                    SplashActivity::class.java
                )
                intent.p0()
                activity.startActivity(intent)
                // Finishing after starting SplashActivity keeps this activity out of the back
                // stack.
                activity.finish()
                Unit
            }

            3 -> {
                MainPagerAdapter(activity)
            }

            else -> {
                App.instance.billingManager.fetchProducts()
                // The retry counter lives outside the collect lambda so it keeps its value between
                // emissions.
                val offerRetryCount = Ref.IntRef()
                // Adds or removes the first-year offer shortcut once product details arrive
                CoroutineScope(Dispatchers.Default).launch(Dispatchers.Main) {
                    App.instance.billingManager.productDetails.collect { products ->
                        delay(300)
                        val offerProduct =
                            products.firstOrNull { it.productId == "tvcast.firstyeardiscount" }
                        // A missing offer product passes this test, because null is not equal to
                        // 0. So this branch is entered unless a found product reports a zero
                        // discount or the user is premium, and either of those leads to removing
                        // the shortcuts below.
                        if (offerProduct?.getDiscountPercent() != 0 && !App.instance.isPremium()) {
                            // Wait up to three emissions for the offer product before adding the shortcut anyway
                            if (offerRetryCount.element < 3 && offerProduct == null) {
                                // For example, three emissions without the product raise the count
                                // from 0 to 3, and a fourth such emission falls through and adds
                                // the shortcut.
                                offerRetryCount.element++
                            } else {
                                val label = activity.getString(R.string.exclusive_offer_for_new_users)
                                val shortcutIntent = Intent(activity.applicationContext, SplashActivity::class.java)
                                shortcutIntent.action = Intent.ACTION_VIEW
                                shortcutIntent.data = Uri.parse("shortcut_offer")
                                shortcutIntent.flags =
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                val shortcut = ShortcutInfoCompat.Builder(activity.applicationContext, "shortcut_offer")
                                    .setShortLabel(label)
                                    .setLongLabel(label)
                                    .setIcon(
                                        IconCompat.createWithResource(
                                            activity.applicationContext,
                                            R.drawable.ic_shortcut_offer
                                        )
                                    )
                                    .setIntent(shortcutIntent)
                                    .build()
                                // Pushing with the fixed id shortcut_offer updates any existing
                                // shortcut with that id instead of adding a second one.
                                ShortcutManagerCompat.pushDynamicShortcut(activity.applicationContext, shortcut)
                                cancel()
                            }
                            // Skips the removal below on every path through this branch, both
                            // while still waiting and after the shortcut is pushed.
                            return@collect
                        }
                        ShortcutManagerCompat.removeAllDynamicShortcuts(activity)
                        cancel()
                    }
                }
                Unit
            }
        }
    }
}
