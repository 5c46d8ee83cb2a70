/*
 * Decides whether a persisted installation entry's auth token is missing or expires within one
 * hour. It uses a lazily created shared instance built around a Clock. It also defines a pattern
 * for a 39-character auth token: the letter A followed by 38 word characters or hyphens.
 */
package app.installations;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.persisted.PersistedInstallationEntry;
import app.time.Clock;

public final class TokenValidator {
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    public static TokenValidator instance;
    public static final Pattern AUTH_TOKEN_PATTERN = Pattern.compile((String)"\\AA[\\w-]{38}\\z");
    public final Clock clock;

    public TokenValidator(Clock clock) {
        this.clock = clock;
    }

    /**
     * On the first call this creates the shared Clock and validator, and later calls return the
     * same validator.
     */
    public static TokenValidator getInstance() {
        Clock clock;
        if (Clock.instance == null) {
            Clock.instance = new Clock(11);
        }
        clock = Clock.instance;
        if (instance == null) {
            instance = new TokenValidator(clock);
        }
        return instance;
    }

    public final boolean isTokenExpiringSoon(PersistedInstallationEntry persistedInstallationEntry) {
        boolean noToken = TextUtils.isEmpty((CharSequence)persistedInstallationEntry.authToken);
        boolean expiringSoon = true;
        if (noToken) {
            return true;
        }
        long creationTimestamp = persistedInstallationEntry.tokenCreationTimestamp;
        long expiresInSeconds = persistedInstallationEntry.expiresInSeconds;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // The clock is only dereferenced here, and the current time comes from
        // System.currentTimeMillis converted to seconds.
        this.clock.getClass();
        long nowSeconds = timeUnit.toSeconds(System.currentTimeMillis());
        long margin = ONE_HOUR_SECONDS;
        // The creation timestamp is treated as seconds. With creation 1000 and expiry 3600 the
        // token lasts until 4600; at now 1000 the check is 4600 >= 4600, so it is not expiring,
        // and at now 1001 it is.
        if (expiresInSeconds + creationTimestamp >= nowSeconds + margin) {
            expiringSoon = false;
        }
        return expiringSoon;
    }
}
