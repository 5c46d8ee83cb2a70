// Stand-in for Google sign-in (play-services-auth): the signed-in account is the one the user picked in the
// stand-in's sign-in step (SignInStandInActivity), kept in the app's preferences until sign-out; a sign-in
// result without a pick (cancelled) is a failure (ApiException with CANCELED).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    private static final String KEY = "account";

    private GoogleSignIn() {
    }

    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("gms.signin.standin", Context.MODE_PRIVATE);
    }

    static void remember(Context context, String name) {
        store(context).edit().putString(KEY, name).apply();
    }

    static void forget(Context context) {
        store(context).edit().remove(KEY).apply();
    }

    static GoogleSignInAccount account(String name) {
        return name == null ? null : new GoogleSignInAccount(new Account(name, "com.google"));
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account(store(context).getString(KEY, null));
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * Only the picked account's name extra is read; a null intent or a missing extra gives a
     * failed task with CANCELED instead of whatever status the SDK's result would carry.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
        if (name == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "Sign-in cancelled")));
        }
        return Tasks.forResult(account(name));
    }
}
