/*
 * An exception for registration failures that takes a message and passes a fixed code 1 to its
 * base class.
 */
package app.installations;

import com.google.android.gms.internal.ads.aq1;

public final class RegistrationException
extends aq1 {
    public RegistrationException(String message) {
        super(message, 1);
    }
}
