// Stand-in for Google sign-in's token service (play-services-auth-base GoogleAuthUtil): it hands the Drive
// client's credential a token for the account that the sign-in stand-in signed in, and refuses any other.
// The served GoogleAuthUtil needs the Google Play services app on the phone, which is not here.
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws IOException, GoogleAuthException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null || accountName == null || !accountName.equals(account.getEmail())) {
            throw new GoogleAuthException("BadUsername: " + accountName + " is not signed in");
        }
        return "stand-in-token:" + accountName;
    }

    public static void clearToken(Context context, String token) {
        // Tokens are not cached here: nothing to clear.
    }
}
