// Stand-in for Google sign-in (play-services-auth): a signed-in account. The sign-in stand-in never produces one.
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
