// Stand-in for Firebase App Check's logger holder (the shrinker's name bc.f_2): b is the logger,
// whose b is its log tag.
package bc

object f_2 {
    @JvmField
    val b = Logger("FirebaseAppCheck")

    class Logger(@JvmField val b: String)
}
