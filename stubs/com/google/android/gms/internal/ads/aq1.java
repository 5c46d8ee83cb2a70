// Stand-in: the recovered name of the exception base that app.installations.RegistrationException
// extends: a message and a status code.
package com.google.android.gms.internal.ads;

public class aq1 extends Exception {
    public final int code;

    public aq1(String message, int code) {
        super(message);
        this.code = code;
    }
}
