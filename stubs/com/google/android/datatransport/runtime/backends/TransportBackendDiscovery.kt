// Stand-in for Google's data transport discovery service (the library is not served), whose
// manifest metadata names the backends; it binds nothing.
package com.google.android.datatransport.runtime.backends

import android.app.Service
import android.content.Intent
import android.os.IBinder

class TransportBackendDiscovery : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
