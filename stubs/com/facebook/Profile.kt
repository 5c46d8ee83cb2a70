// Stand-in for the Meta SDK's profile of the signed-in user (sign-in stand-in: nobody signs in, so
// only AppHelper's unreached graph callback makes one).
package com.facebook

import android.net.Uri

data class Profile(
    val id: String?, val firstName: String?, val middleName: String?, val lastName: String?,
    val name: String?, val linkUri: Uri?, val pictureUri: Uri?
)
