// Stand-in for Google sign-in's options of a client (sign-in is not served: nobody is signed in);
// DEFAULT is the options a client gets when none are given.
package signin

class SignInConfig {
    companion object {
        @JvmField
        val DEFAULT = SignInConfig()
    }
}
