// Stand-in for the Meta SDK's exception (the shrinker's name j_2; sign-in stand-in).
package com.facebook

open class j_2(message: String? = null) : RuntimeException(message)
