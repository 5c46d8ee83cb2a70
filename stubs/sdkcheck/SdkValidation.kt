// Stand-in for the Meta SDK's check that the SDK is initialized (sign-in SDK, not served): there is
// no SDK to initialize, so there is nothing to check.
package sdkcheck

object SdkValidation {
    @JvmStatic
    fun checkInitialized() {
    }
}
