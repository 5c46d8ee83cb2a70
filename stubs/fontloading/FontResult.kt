// Filed as fontloading (the recovered name is fonts): a top-level fonts package on the test
// classpath hides the font data that Robolectric's native graphics looks up as the resource "fonts/".
// Stand-in for a font library's loaded-font result: its weight and whether it is italic, and (for a
// font request's reply, app.core2.TaggedHolder) the result code with the typeface it loaded.
package fontloading

import android.graphics.Typeface

open class FontResult(@JvmField val weight: Int, @JvmField val italic: Boolean) {
    @JvmField
    var resultCode: Int = 0

    @JvmField
    var typeface: Typeface? = null
}
