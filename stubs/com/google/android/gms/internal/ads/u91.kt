// Stand-in for a shrinker-merged error class: an error wrapping a cause, or an error with a message and its kind.
package com.google.android.gms.internal.ads

class u91 : Error {
    constructor(cause: Throwable?) : super(cause)

    constructor(message: String, kind: Int) : super(message)
}
