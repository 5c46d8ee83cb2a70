// Stand-in for the measurement SDK's iterator over an event's parameter names (a name that the
// shrinker gave, filed in datastore's protobuf package): it walks the parameter bundle's keys.
package androidx.datastore.preferences.protobuf

import com.google.android.gms.measurement.internal.zzbb

class y1_2(params: zzbb) : Iterator<String> by params.b.keySet().iterator()
