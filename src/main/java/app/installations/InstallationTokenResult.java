/*
 * An immutable value that holds an installation auth token with its expiration and creation
 * timestamps. Equality, hashing and the debug string all use all three fields, so two results
 * match only when the token text and both numbers are the same.
 */
package app.installations;

import app.util.Strings;

public final class InstallationTokenResult {
    public final String token;
    public final long tokenCreationTimestamp;
    public final long tokenExpirationTimestamp;

    /**
     * The expiration comes before the creation value in the parameter order, so callers must not
     * swap the two longs.
     */
    public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    public final boolean equals(Object object) {
        boolean result = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof InstallationTokenResult)) {
            return false;
        }
        object = (InstallationTokenResult)object;
        // The token is compared with equals on this instance's token, so this object needs a
        // non-null token.
        if (!(this.token.equals(((InstallationTokenResult)object).token) && this.tokenExpirationTimestamp == ((InstallationTokenResult)object).tokenExpirationTimestamp && this.tokenCreationTimestamp == ((InstallationTokenResult)object).tokenCreationTimestamp)) {
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        int part;
        // 0xF4243 is 1000003, the same multiplier used between fields, so each field is XORed into
        // the running hash and then multiplied by that prime.
        int hash = (this.token.hashCode() ^ 0xF4243) * 1000003;
        long value = this.tokenExpirationTimestamp;
        // A long is folded into an int by XOR of its high and low 32-bit halves, e.g. 0x1_00000002
        // gives 1 ^ 2 = 3.
        hash = (int)(hash ^ (part = (int)(value ^ value >>> 32))) * 1000003;
        value = this.tokenCreationTimestamp;
        return hash ^ (part = (int)(value ^ value >>> 32));
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("InstallationTokenResult{token=");
        stringBuilder.append(this.token);
        stringBuilder.append(", tokenExpirationTimestamp=");
        stringBuilder.append(this.tokenExpirationTimestamp);
        stringBuilder.append(", tokenCreationTimestamp=");
        return Strings.appendAndFinish(stringBuilder, this.tokenCreationTimestamp, "}");
    }
}
