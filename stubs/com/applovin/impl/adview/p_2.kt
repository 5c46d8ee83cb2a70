// Stand-in for a shrinker-merged callback class filed under the ad SDK's package, built as
// p_2(kind); it only holds its kind (the feature checks that would call it never run here).
package com.applovin.impl.adview

class p_2(@JvmField val kind: Int)
