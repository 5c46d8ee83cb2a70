/*
 * Immutable value that identifies one live connection by device UUID, service id, connection id
 * and channel. Equality and hash codes treat null fields as matching only other nulls, so
 * WorkerProcess can add an instance to the owner's connectionInfos and later remove it with a
 * newly built instance that holds the same four strings.
 */
package app.server;

public final class ConnectionInfo {
    public final String uuid;
    public final String serviceId;
    public final String connectionId;
    public final String channel;

    public ConnectionInfo(final String uuid, final String serviceId, final String connectionId, final String channel) {
        this.uuid = uuid;
        this.serviceId = serviceId;
        this.connectionId = connectionId;
        this.channel = channel;
    }

    /**
     * Identity check first: two nulls are equal. One null and one non-null are unequal; otherwise
     * String.equals decides.
     */
    public static boolean equalsNullSafe(final String s1, final String s2) {
        if (s1 == s2) {
            return true;
        }
        if (s1 == null || s2 == null) {
            return false;
        }
        return s1.equals(s2);
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof ConnectionInfo)) {
            return false;
        }
        final ConnectionInfo that = (ConnectionInfo) o;
        return equalsNullSafe(uuid, that.uuid) &&
                equalsNullSafe(serviceId, that.serviceId) &&
                equalsNullSafe(connectionId, that.connectionId) &&
                equalsNullSafe(channel, that.channel);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash, where a null field adds 0; with every field null the result
        // is 0, so it stays consistent with equals.
        int result = uuid != null ? uuid.hashCode() : 0;
        result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
        result = 31 * result + (connectionId != null ? connectionId.hashCode() : 0);
        result = 31 * result + (channel != null ? channel.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return String.format("ConnectionInfo: | UUID: %s | Service Id: %s | Connection Id: %s | Channel %s |", uuid, serviceId, connectionId, channel);
    }
}
