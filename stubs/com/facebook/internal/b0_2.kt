// Stand-in for a Meta SDK internal class of statics (analytics stand-in): d is its shared instance.
package com.facebook.internal

class b0_2 private constructor() {
    companion object {
        @JvmField
        val d = b0_2()
    }
}
