// Stand-in for the device-link SDK's runtime view of the platform: its registrar and optional services,
// looked up among the platform manager's components (null when absent).
package app.runtime;

import app.discovery2.RegistrarService;
import app.platform.PlatformManager;

public class PlatformRuntime {
    private static final PlatformRuntime INSTANCE = new PlatformRuntime();

    public static PlatformRuntime getInstance() {
        return INSTANCE;
    }

    public final Object findService(Class type) {
        PlatformManager manager = PlatformManager.getInstance();
        return manager != null && manager.hasComponent(type) ? manager.getComponent(type) : null;
    }

    public final RegistrarService getRegistrar() {
        return (RegistrarService) findService(RegistrarService.class);
    }
}
