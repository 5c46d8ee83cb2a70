// Stand-in for the Meta login client (sign-in SDK, not served): nobody is signed in, so no result is
// ever handled.
package com.facebook.login

import android.content.Intent

class LoginClient {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}
