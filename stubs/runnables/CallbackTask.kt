// Stand-in for a shrinker-merged runnable: in the font-loading role it tells the request callback
// that the request failed with code (kind and flag say which role it plays; holder made it).
package runnables

import androidx.core.provider.FontsContractCompat

class CallbackTask(
    @JvmField val holder: Any?,
    @JvmField val callback: Any?,
    @JvmField val code: Int,
    @JvmField val kind: Int,
    @JvmField val flag: Int
) : Runnable {
    override fun run() {
        (callback as FontsContractCompat.FontRequestCallback).onTypefaceRequestFailed(code)
    }
}
