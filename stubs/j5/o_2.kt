// Stand-in for Play Billing: the shrinker's name of its product details, the stand-in's ProductDetails.
package j5

typealias o_2 = com.android.billingclient.api.ProductDetails
