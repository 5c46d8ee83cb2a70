// Stand-in for the Meta login fragment (sign-in SDK, not served); m0() is its login client.
package com.facebook.login

class LoginFragment {
    private val client = LoginClient()

    fun m0(): LoginClient = client
}
