// Stand-in for Play Billing's service connection results (billing SDK): what a setup task delivers
// when the billing service accepted in-app billing (SETUP_OK) or did not (SETUP_FAILED).
package billing

import j5.j_2

object ServiceCallback {
    @JvmField
    val SETUP_OK = j_2(0, "")

    @JvmField
    val SETUP_FAILED = j_2(3, "Billing service unavailable on device.")
}
