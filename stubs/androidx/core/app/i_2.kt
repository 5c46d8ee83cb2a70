// Stand-in for AndroidX core's ActivityOptionsCompat implementation (the shrinker's name i_2,
// private in the library): it wraps the platform ActivityOptions.
package androidx.core.app

import android.app.ActivityOptions
import android.os.Bundle

class i_2(private val options: ActivityOptions) : ActivityOptionsCompat() {
    override fun toBundle(): Bundle? = options.toBundle()
}
