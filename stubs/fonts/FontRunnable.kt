// Stand-in for a shrinker-merged runnable of androidx core's font loading: hands the retrieved
// typeface to the request callback (kind says which runnable it is; holder made it).
package fonts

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
