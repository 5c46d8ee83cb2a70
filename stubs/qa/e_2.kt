// Stand-in for the Meta SDK's attribution identifiers: H(context) reads them; without the SDK
// there are none, so it answers null. Only the members that the project calls.
package qa

import android.content.Context

class e_2 {
    companion object {
        @JvmStatic
        fun H(context: Context?): Any? = null
    }
}
