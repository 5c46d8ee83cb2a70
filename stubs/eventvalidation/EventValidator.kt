// Stand-in for the Firebase analytics connector's checks on an event before it is logged: the
// origin must be non-empty, and the event name non-empty. (The SDK's own lists of reserved origins
// and names are not reproduced: the stand-in drops every logged event anyway.)
package eventvalidation

import android.os.Bundle

object EventValidator {
    @JvmStatic
    fun isValidOrigin(origin: String?): Boolean = !origin.isNullOrEmpty()

    @JvmStatic
    fun isValidBundle(bundle: Bundle?, name: String?): Boolean = !name.isNullOrEmpty()

    @JvmStatic
    fun isValidEvent(origin: String?, bundle: Bundle?, name: String?): Boolean =
        !origin.isNullOrEmpty() && !name.isNullOrEmpty()
}
