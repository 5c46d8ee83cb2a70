// Stand-in for Firebase App Check's default instance (the shrinker's name bc.b_2): c is its token
// store, whose a gives the preferences the token is kept in, and i is the current token.
package bc

import android.content.SharedPreferences
import javax.inject.Provider

class b_2(@JvmField val c: Store) {
    @JvmField
    var i: a_2? = null

    class Store(@JvmField val a: Provider<SharedPreferences>)
}
