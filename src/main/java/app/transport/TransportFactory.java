/*
 * Marker type: a PlatformFactory for transports that adds no members.
 */
package app.transport;

import app.platform.PlatformFactory;

public interface TransportFactory extends PlatformFactory {
}
