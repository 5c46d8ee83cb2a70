// Stand-in for Google sign-in (play-services-auth): a signed-in account (the one picked in the stand-in's sign-in step).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    private final Account account;

    GoogleSignInAccount(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }

    public String getEmail() {
        return account == null ? null : account.name;
    }
}
