// Stand-in for a shrinker-merged error class (in the ads SDK's package): an error wrapping a
// cause, or an error with a message and the kind of error it stands for (3: a reflection error).
package com.google.android.gms.internal.ads

open class u91 : Error {
    @JvmField
    val kind: Int

    constructor(cause: Throwable?) : super(cause) {
        kind = 0
    }

    constructor(message: String?, kind: Int) : super(message) {
        this.kind = kind
    }
}
