// Stand-in for the Google Mobile Ads SDK: the load error every load in this stand-in answers with (no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The "no fill" answer that every ad load of this stand-in gets. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill (ads stand-in)", "com.google.android.gms.ads");
    }
}
