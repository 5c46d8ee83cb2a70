// Stand-in for Google sign-in (play-services-auth): sign-in options (scopes, e-mail), kept and read by nobody.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(new ArrayList<>(), false);

    final List<Scope> scopes;
    final boolean requestEmail;

    private GoogleSignInOptions(List<Scope> scopes, boolean requestEmail) {
        this.scopes = scopes;
        this.requestEmail = requestEmail;
    }

    public static final class Builder {
        private final List<Scope> scopes;
        private boolean requestEmail;

        public Builder(GoogleSignInOptions options) {
            this.scopes = new ArrayList<>(options.scopes);
            this.requestEmail = options.requestEmail;
        }

        /**
         * Scopes go into a list, so a scope asked for twice is kept twice, unlike the SDK's
         * builder, which keeps them in a set.
         */
        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        public Builder requestEmail() {
            this.requestEmail = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes, requestEmail);
        }
    }
}
