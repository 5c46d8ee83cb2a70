// Stand-in for androidx.webkit's internal feature list: messagePayload tells whether web messages
// carry typed payloads. The webkit library in the build has no payloads (its message boundary gives
// string data only), so that feature is not supported.
package webbridge

object WebFeatures {
    @JvmField
    val messagePayload = Feature(false)

    class Feature(private val supported: Boolean) {
        fun isSupported(): Boolean = supported
    }
}
