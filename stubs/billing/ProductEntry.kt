// Stand-in for the billing library's product entry of a purchase flow: productType is its type
// ("inapp", "subs", "play_pass_subs"). Only that member is written.
package billing

open class ProductEntry(@JvmField val productType: String)
