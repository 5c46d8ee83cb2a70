// Stand-in for Play services' sign-in response under its recovered name: its version, the
// connection result and the account response it carries.
package com.google.android.gms.signin.internal

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.zav

class zak(@JvmField val versionCode: Int, @JvmField val connectionResult: ConnectionResult?, @JvmField val response: zav?)
