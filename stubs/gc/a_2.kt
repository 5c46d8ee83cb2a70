// Stand-in for Firebase's thread factory settings (the shrinker's name gc.a_2): d is the thread
// priority and f the StrictMode policy (none when null) for the threads it makes.
package gc

import android.os.StrictMode

class a_2(@JvmField val d: Int, @JvmField val f: StrictMode.ThreadPolicy?)
