// Stand-in for the consent SDK's (User Messaging Platform) consent-info answer: whether a privacy
// options form is required.
package app.consent

import com.google.android.ump.ConsentInformation

class ConsentResult(@JvmField val privacyOptionsStatus: ConsentInformation.PrivacyOptionsRequirementStatus)
