// Filed as fontloading (the recovered name is fonts): a top-level fonts package on the test
// classpath hides the font data that Robolectric's native graphics looks up as the resource "fonts/".
// Stand-in for a shrinker-merged runnable of androidx core's font loading: hands the retrieved
// typeface to the request callback (kind says which runnable it is; holder made it).
package fontloading

import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat

class FontRunnable(
    @JvmField val kind: Int,
    @JvmField val holder: Any?,
    @JvmField val callback: FontsContractCompat.FontRequestCallback,
    @JvmField val typeface: Any?
) : Runnable {
    override fun run() {
        callback.onTypefaceRetrieved(typeface as Typeface)
    }
}
