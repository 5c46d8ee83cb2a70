/*
 * Wraps one DeviceEntry as session, stored as passed and never changed.
 */
package app.cast.util;

public final class SessionHolder {
    public final DeviceEntry session;

    public SessionHolder(DeviceEntry session) {
        this.session = session;
    }
}
