// Stand-in for the billing SDK's purchase-logging state: initialize(context) sets nothing up,
// enabledFlag() stays false (billing answers unpaid here) and purchases() is the list of purchases
// waiting to be logged.
package billing

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

object BillingState {
    private val enabled = AtomicBoolean(false)
    private val purchases = ArrayList<Any?>()

    @JvmStatic
    fun initialize(context: Context) {
    }

    @JvmStatic
    fun enabledFlag(): AtomicBoolean = enabled

    @JvmStatic
    fun purchases(): MutableList<Any?> = purchases
}
