// Stand-in for the device-link SDK's registrar support component (a platform service without members).
package app.registrar;

import app.platform.PlatformService;

public class RegistrarSupport implements PlatformService {
}
