// Stand-in for the Firebase measurement SDK's conditional user property parcel (analytics): d the
// property, whose w() is its value.
package com.google.android.gms.measurement.internal

class zzad(@JvmField val d: Property) {
    interface Property {
        fun w(): Any?
    }
}
