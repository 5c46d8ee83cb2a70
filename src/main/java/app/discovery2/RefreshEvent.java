/*
 * Two event kinds: a service update and a completed refresh.
 */
package app.discovery2;

public enum RefreshEvent {
    SERVICE_UPDATE,

    REFRESH_COMPLETE
}
