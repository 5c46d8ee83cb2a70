package extensions

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.android.billingclient.api.ProductDetails
import de.discountPercent

/** The phase's price in currency units (the store gives it in millionths). */
fun ProductDetails.PricingPhase.getPrice(): Double = priceAmountMicros / 1_000_000.0

/** The discount offer's saving in whole percent, 0 without one (as `de.discountPercent`). */
fun ProductDetails.getDiscountPercent(): Int = discountPercent()

/** The text without its spaces, e.g. "US$ 4.99" gives "US$4.99". */
fun String.deleteSpace(): String = replace(" ", "").replace("\u00A0", "")

/** True on a television device (the UI mode the system reports). */
val Context.isTv: Boolean
    get() = (getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType ==
        Configuration.UI_MODE_TYPE_TELEVISION
