// Stand-in for Play Billing: the shrinker's short names of product-details members that the app's
// recovered code reads (the offers list; an offer's id, token and phases; the phase list; a phase's
// formatted price and price in micros). Each hands on to the stand-in's own member.
package com.android.billingclient.api

val ProductDetails.h: List<ProductDetails.SubscriptionOfferDetails>? get() = subscriptionOfferDetails

val ProductDetails.SubscriptionOfferDetails.a: String? get() = offerId

val ProductDetails.SubscriptionOfferDetails.b: String get() = offerToken

val ProductDetails.SubscriptionOfferDetails.c: ProductDetails.PricingPhases get() = pricingPhases

val ProductDetails.PricingPhases.b: List<ProductDetails.PricingPhase> get() = pricingPhaseList

val ProductDetails.PricingPhase.a: String get() = formattedPrice

val ProductDetails.PricingPhase.b: Long get() = priceAmountMicros
