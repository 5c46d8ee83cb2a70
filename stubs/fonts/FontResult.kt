// Stand-in for a font library's loaded-font result: its weight and whether it is italic, and (for a
// font request's reply, app.core2.TaggedHolder) the result code with the typeface it loaded.
package fonts

import android.graphics.Typeface

open class FontResult(@JvmField val weight: Int, @JvmField val italic: Boolean) {
    @JvmField
    var resultCode: Int = 0

    @JvmField
    var typeface: Typeface? = null
}
