// Stand-in for the consent SDK's (User Messaging Platform) consent-info request: the handler that
// its listeners are posted to and the privacy options form it loads.
package app.consent

import android.os.Handler

class ConsentInfoRequester(@JvmField val handler: Handler, @JvmField val privacyOptionsForm: PrivacyOptionsForm) {
    interface PrivacyOptionsForm {
        fun load()
    }
}
