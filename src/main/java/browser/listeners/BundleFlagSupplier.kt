package browser.listeners

import com.syleto.browser.fragment.BrowserFragment

/**
 * Supplies a Boolean flag read from the BrowserFragment's bundle.
 *
 * @param fragment  The BrowserFragment whose bundle is read.
 * @param flagType  Integer tag indicating which key to read:
 *                  - 0: reads "IS_CONNECTED"
 *                  - any other value: reads "IS_YOUTUBE"
 */
class BundleFlagSupplier(
    private val fragment: BrowserFragment,
    private val flagType: Int
) : () -> Boolean {

    override fun invoke(): Boolean {
        // flagType only distinguishes zero from non-zero. A missing bundle or key reads as false.
        val bundle = fragment.arguments
        return when (flagType) {
            0 -> bundle?.getBoolean("IS_CONNECTED", false) ?: false
            else -> bundle?.getBoolean("IS_YOUTUBE", false) ?: false
        }
    }

}
