// Stand-in for the measurement SDK's protobuf-lite message of one event parameter (a name that the
// shrinker gave): F() its builder, whose l() sets the parameter name.
package com.google.android.gms.internal.measurement

class i3_2 {
    @JvmField var name: String? = null

    class Builder {
        @JvmField val c = i3_2()

        fun l(name: String) {
            c.name = name
        }
    }

    companion object {
        @JvmStatic
        fun F(): Builder = Builder()
    }
}
