// Stand-in for the Firebase measurement SDK's event parameters (analytics): b the parameter bundle.
package com.google.android.gms.measurement.internal

import android.os.Bundle

class zzbb(@JvmField val b: Bundle)
