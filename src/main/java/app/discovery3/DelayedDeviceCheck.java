package app.discovery3;

import strings.StringUtils;

import com.google.android.gms.internal.measurement.f5_2;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import strings.MessageUtils;

import strings.MessageUtils;

/** Data object for device check checked for internet status events */
public final class DelayedDeviceCheck implements Delayed {
    // The time when this check triggers next check
    public final long triggerTime;

    // Multiply to confirm interval
    public final int multiplier;

    // Interval for retry
    public final long intervalMillis;

    // Device ID
    public final String deviceUuid;

    // Device channel
    public final String channelName;

    /**
     * Constructor for DelayedDeviceCheck
     *
     * @param deviceUUID
     *            Device ID
     * @param channel
     *            Device channel
     * @param multiplier
     *            Multiplier of the interval
     * @param interval
     *            Retry interval
     */
    public DelayedDeviceCheck(final String deviceUUID, final String channel, final int multiplier, final long interval) {
        if (interval < 0) {
            throw new IllegalArgumentException(MessageUtils.concat("Invalid confirm interval, interval=", interval));
        }

        // Only the upper bound is checked. A multiplier of 0 or below is accepted and puts the
        // trigger time at or before now, making the check due at once.
        if (multiplier > 4) {
            throw new IllegalArgumentException(f5_2.j("Input multiply factor exceeds maximum allowed multiple factor, factor=", multiplier));
        }
        if (StringUtils.isEmpty(deviceUUID)) {
            throw new IllegalArgumentException(MessageUtils.concat("Invalid input uuid, uuid=", deviceUUID));
        }
        if (StringUtils.isEmpty(channel)) {
            throw new IllegalArgumentException(MessageUtils.concat("Invalid input channel, channel=", channel));
        }
        // Example: multiplier 2 with interval 60000 triggers 120000 ms after construction.
        this.triggerTime = ((long)multiplier * interval) + System.currentTimeMillis();
        this.multiplier = multiplier;
        this.intervalMillis = interval;
        this.deviceUuid = deviceUUID;
        this.channelName = channel;
    }

    @Override
    public final int compareTo(final Delayed another) {
        // Entries of other Delayed types cannot be ordered, so a queue mixing them would throw.
        if (!(another instanceof DelayedDeviceCheck)) {
            throw new UnsupportedOperationException();
        }
        return Long.valueOf(this.triggerTime).compareTo(Long.valueOf(((DelayedDeviceCheck) another).triggerTime));
    }

    @Override
    public final long getDelay(final TimeUnit unit) {
        // A result of zero or less marks the check as due for DelayQueue.
        return unit.convert(this.triggerTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
