// Stand-in for the Firebase measurement SDK's user property parcel (analytics).
package com.google.android.gms.measurement.internal

class zznc
