package app.discovery3;

import strings.StringUtils;

/** Data object to filter out duplicated device found events */
public final class DeviceChannelKey {
    // Device UUID
    public String deviceUuid;

    // Channel
    public String channelName;

    /**
     * Constructor for DeviceChannelKey
     *
     * @param deviceUuid
     *            Device ID of this device
     * @param channelName
     *            Channel on which this device is found
     */
    public DeviceChannelKey(final String deviceUuid, final String channelName) {
        // Both checks reject null and empty values, which lets equals and hashCode dereference the
        // fields without null tests.
        if (StringUtils.isEmpty(deviceUuid)) {
            throw new IllegalArgumentException("Input uuid is null");
        }
        if (StringUtils.isEmpty(channelName)) {
            throw new IllegalArgumentException("Input channel is null");
        }
        this.deviceUuid = deviceUuid;
        this.channelName = channelName;
    }

    @Override
    public final boolean equals(final Object another) {
        boolean equalFlag = false;
        if (another instanceof DeviceChannelKey) {
            final DeviceChannelKey anotherKey = (DeviceChannelKey) another;
            equalFlag =
                    this.deviceUuid.equals(anotherKey.deviceUuid) && this.channelName.equals(anotherKey.channelName);
        }
        return equalFlag;
    }

    @Override
    public final int hashCode() {
        // Hash and equality both depend on the public, non-final fields. Changing them while the
        // key sits in a map or set breaks lookup.
        return (this.deviceUuid.hashCode() * 97) + this.channelName.hashCode();
    }
}
