// Stand-in for a Firebase measurement internal under a recovered name (analytics are not served; events are dropped):
// the consent types, in the order their codes are written.
package measurement;

public enum Category {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
