/*
 * Purchase-state value in which only isPurchased must be given and every other field has a
 * default.
 */
package analytics.event

data class PurchasedEvent(

    val isPurchased: Boolean,

    val purchases: ArrayList<Any> = arrayListOf(),

    val isFirstCheck: Boolean = false,

    val isReady: Boolean = true,
)
