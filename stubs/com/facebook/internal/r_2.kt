// Stand-in for the analytics SDK's feature check request: the callback to run once the feature's
// state is known, and the feature.
package com.facebook.internal

class r_2(@JvmField val callback: Any, @JvmField val feature: q_2)
