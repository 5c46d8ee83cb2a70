// Stand-in for the embedded web server's key helpers under their recovered name: a case-insensitive
// key of a text.
package lookup

import keys.CaseInsensitiveKey

object KeyFactory {
    @JvmStatic
    fun caseInsensitive(text: String) = CaseInsensitiveKey(text)
}
