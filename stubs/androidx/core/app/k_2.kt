// Stand-in for AndroidX core's API 21 helper (the shrinker's name k_2): b makes a scene transition's
// options with the platform call.
package androidx.core.app

import android.app.Activity
import android.app.ActivityOptions
import android.util.Pair
import android.view.View

object k_2 {
    @JvmStatic
    fun b(activity: Activity, vararg sharedElements: Pair<View, String>?): ActivityOptions =
        ActivityOptions.makeSceneTransitionAnimation(activity, *sharedElements)
}
