// Stand-in for the Firebase measurement SDK's app metadata parcel (analytics).
package com.google.android.gms.measurement.internal

class zzo
