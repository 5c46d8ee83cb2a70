// Stand-in for a shrinker-merged Glide resource around a drawable: kind says which resource it is.
package drawables

import android.graphics.drawable.Drawable

class ResourceWrapper(@JvmField val drawable: Drawable, @JvmField val kind: Int) {
    fun get(): Drawable = drawable
}
