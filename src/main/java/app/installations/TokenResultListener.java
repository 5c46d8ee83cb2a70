/*
 * Completes a task with the current auth token once a suitable installation entry arrives. A
 * failure sets the task's exception through trySetException, which does nothing if the task is
 * already complete. On a new state, it completes the task only for a REGISTERED entry whose token
 * is not missing or within an hour of expiry. For any other entry it returns false without
 * touching the task. Returning true means this listener has completed the task.
 */
package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.common.TokenResultBuilder;
import app.persisted.PersistedInstallationEntry;
import app.persisted.RegistrationStatus;
import app.util.Strings;

public final class TokenResultListener implements StatusListener {
    /**
     * The field is named installations but holds the TokenValidator used for the expiry check.
     */
    public final TokenValidator installations;
    public final TaskCompletionSource taskCompletionSource;

    public TokenResultListener(TokenValidator tokenValidator, TaskCompletionSource taskCompletionSource) {
        this.installations = tokenValidator;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final boolean onFailure(Exception exception) {
        this.taskCompletionSource.trySetException(exception);
        return true;
    }

    @Override
    public final boolean onStateReceived(PersistedInstallationEntry persistedInstallationEntry) {
        RegistrationStatus registrationStatus = RegistrationStatus.REGISTERED;
        // The entry must be REGISTERED and its token must not be expiring soon, or nothing is
        // produced.
        boolean validToken = persistedInstallationEntry.status == registrationStatus && !this.installations.isTokenExpiringSoon(persistedInstallationEntry);
        if (!validToken) {
            return false;
        }
        TokenResultBuilder builder = new TokenResultBuilder(27);
        String text = persistedInstallationEntry.authToken;
        if (text != null) {
            builder.first = text;
            builder.second = persistedInstallationEntry.expiresInSeconds;
            builder.third = persistedInstallationEntry.tokenCreationTimestamp;
            // The code builds a list of missing property names. Each null field adds its name,
            // e.g. a null token gives " token", and an empty string means all three fields were
            // set.
            text = "";
            if (((String)builder.first) == null) {
                text = "".concat(" token");
            }
            String missing = text;
            if (((Long)builder.second) == null) {
                missing = text.concat(" tokenExpirationTimestamp");
            }
            if (((Long)builder.third) == null) {
                missing = Strings.concat(missing, " tokenCreationTimestamp");
            }
            if (missing.isEmpty()) {
                // expiresInSeconds fills the expiration field and tokenCreationTimestamp fills the
                // creation field.
                InstallationTokenResult result = new InstallationTokenResult((String)builder.first, (Long)builder.second, (Long)builder.third);
                // setResult throws if the task was already completed, unlike the trySetException
                // used for failures.
                this.taskCompletionSource.setResult(result);
                return true;
            }
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // An entry that passes the status check but has a null authToken fails here with
        // NullPointerException.
        throw new NullPointerException("Null token");
    }
}
