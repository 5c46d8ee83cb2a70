// Stand-in for a Firebase measurement lifecycle holder (the shrinker's name b0_2): c is the
// measurement service it reports to.
package com.google.android.gms.internal.measurement

class b0_2(@JvmField val c: Any)
