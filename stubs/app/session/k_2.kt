// Stand-in for the consent SDK's form load listener (the shrinker's name k_2): told when a consent
// form fails to load.
package app.session

import com.google.android.ump.FormError

interface k_2 {
    fun onConsentFormLoadFailure(error: FormError)
}
