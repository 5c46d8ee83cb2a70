// Stand-in for the device-link SDK's platform plugin type, looked up by class in the plugin registry.
package app.platform;

public interface PlatformPlugin {
}
