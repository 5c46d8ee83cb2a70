// Stand-in for the analytics SDK's purchase logger: queryHistory holds whether purchase history
// (rather than current purchases) is to be queried, and logPurchases sends nothing.
package app.shared

class PurchaseLogger private constructor() {
    companion object {
        @JvmField
        val INSTANCE = PurchaseLogger()

        @JvmField
        var queryHistory = false

        @JvmStatic
        fun shouldQueryHistory(): Boolean = queryHistory

        @JvmStatic
        fun logPurchases(purchases: List<Any?>, pending: List<Any?>?) {
        }
    }
}
