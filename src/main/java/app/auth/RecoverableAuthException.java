/*
 * A UserRecoverableAuthException subtype that carries a message and the intent a user can follow
 * to resolve the auth failure.
 */
package app.auth;

import android.content.Intent;

import com.google.android.gms.auth.UserRecoverableAuthException;

public final class RecoverableAuthException extends UserRecoverableAuthException {
    public RecoverableAuthException(String prefix, Intent recoveryIntent) {
        super(prefix, recoveryIntent);
    }
}
