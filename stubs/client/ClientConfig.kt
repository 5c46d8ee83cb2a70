// Stand-in for Play services' client settings: the account, the scopes, the per-API scopes (none
// here), the calling package and class names, and the sign-in options. Holds what it is given.
package client

import android.accounts.Account
import scopes.ScopeSet
import signin.SignInConfig

class ClientConfig(
    @JvmField val account: Account?,
    @JvmField val scopes: ScopeSet?,
    @JvmField val apiScopes: Map<*, *>?,
    @JvmField val packageName: String?,
    @JvmField val className: String?,
    @JvmField val signInConfig: SignInConfig?
)
