package app.discovery3;

import strings.MessageUtils;

/** Data object for tracking device found events timestamp */
public final class ExpiringTimestamp {
    public final long windowMillis;
    public long lastTimeMillis;

    /**
     * Constructor for ExpiringTimestamp with relative timestamp
     *
     * @param timestamp
     *            Relative time from now
     */
    public ExpiringTimestamp(final long timestamp) {
        // Zero is allowed; such an entry expires once any millisecond has passed.
        if (timestamp < 0) {
            throw new IllegalArgumentException(MessageUtils.concat("Invalid timestamp=", timestamp));
        }
        windowMillis = timestamp;
        lastTimeMillis = System.currentTimeMillis();
    }

    /**
     * Check if the timestamp is expired or not
     *
     * @return True if expired; otherwise false
     */
    public final synchronized boolean isExpired() {
        boolean isBackwardsInTime = false;

        // Check for time-skew
        final long nowMillis = System.currentTimeMillis();
        final long diffFromLastMillis = nowMillis - lastTimeMillis;
        // Time skew check (< 0, time-machine); Set timestamp to now
        if (diffFromLastMillis < 0) {
            isBackwardsInTime = true;
        }
        // A clock set back restarts the window at now and counts as expired.
        if (isBackwardsInTime) {
            lastTimeMillis = nowMillis;
        }

        // Calculate if expired
        boolean isExpired = isBackwardsInTime;
        if (!isExpired) {
            final long diffFromNowMillis = nowMillis - lastTimeMillis;
            // The comparison is strict. With a 30000 ms window created at 1000, the entry is still
            // live at 31000 and expired at 31001.
            isExpired = (diffFromNowMillis > windowMillis);
        }

        return isExpired;
    }
}
