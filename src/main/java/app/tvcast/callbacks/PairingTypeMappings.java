/*
 * Table indexed by DeviceService.PairingType ordinal: FIRST_SCREEN maps to 1, NONE to 2, and every
 * other pairing type to the default 0.
 */
package app.tvcast.callbacks;

import com.connectsdk.service.DeviceService;

public abstract class PairingTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeviceService.PairingType.values().length];
        try {
            mapping[DeviceService.PairingType.FIRST_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DeviceService.PairingType.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
