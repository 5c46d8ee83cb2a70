/*
 * Exposes an AndroidPlatform as a PlatformService by holding a reference to it.
 */
package app.platform;

public final class PlatformHolder implements PlatformService {

    public final AndroidPlatform platform;

    public PlatformHolder(AndroidPlatform platform) {
        this.platform = platform;
    }
}
