// Stand-in for the device-link SDK's platform component type: what the platform manager's service map holds.
package app.platform;

public interface PlatformService {
}
