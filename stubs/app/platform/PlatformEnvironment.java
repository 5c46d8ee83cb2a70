// Stand-in for the device-link SDK's platform environment (what a plugin initializer is built from).
package app.platform;

public interface PlatformEnvironment {
}
