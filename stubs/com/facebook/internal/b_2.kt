// Stand-in for a shrinker-merged pair holder (a name that the shrinker gave) as the measurement
// install-referrer case reads it: c the package name, d the connection.
package com.facebook.internal

class b_2(@JvmField val c: Any?, @JvmField val d: Any?)
