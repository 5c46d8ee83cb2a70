// Stand-in for the app set ID store of Google Play services (the shrinker's name i9.f_2): a is the
// context whose preferences keep the ID.
package i9

import android.content.Context

class f_2(@JvmField val a: Context)
