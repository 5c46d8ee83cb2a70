package app.callbacks;

import com.connectsdk.service.DeviceService;

public abstract class PairingTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Maps pairing-type ordinals to case numbers starting at 1. Unlisted types, and any
        // constant missing at runtime, stay 0.
        int[] mapping = new int[DeviceService.PairingType.values().length];
        try {
            mapping[DeviceService.PairingType.FIRST_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DeviceService.PairingType.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
