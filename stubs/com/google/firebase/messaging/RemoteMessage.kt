// Stand-in for Firebase Cloud Messaging's received message: the bundle it came with (nothing here
// receives messages).
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(@JvmField val bundle: Bundle?)
