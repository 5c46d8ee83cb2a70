// Stand-in for a shrinker-merged Runnable of the ad SDK, built as y_2(kind): the kinds the project
// makes (the billing queries' completions) have nothing to do here.
package com.applovin.impl.sdk

class y_2(@JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
