package ads

import services.AppServiceLocator

/**
 * Whether the app-open ad (the splash screen shown again on a return to the foreground) applies:
 * only to free users, and only while an app-open unit is configured.
 */
class AppOpenPolicy {
    fun isEnabled(): Boolean = !AppServiceLocator.getInstance().isPremium() && AdUnits.appOpen.isNotBlank()
}
