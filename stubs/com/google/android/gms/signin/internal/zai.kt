// Stand-in for Play services' sign-in request under its recovered name: its version and the
// account request it carries.
package com.google.android.gms.signin.internal

import com.google.android.gms.common.internal.zat

class zai(@JvmField val versionCode: Int, @JvmField val request: zat?)
