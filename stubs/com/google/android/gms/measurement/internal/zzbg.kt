// Stand-in for the Firebase measurement SDK's event parcel (analytics); events are dropped here.
package com.google.android.gms.measurement.internal

class zzbg
