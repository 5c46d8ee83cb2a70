// Stand-in for Firebase measurement's wrapper of a host's measurement state (analytics SDK): it
// only holds the state.
package com.google.android.gms.internal.measurement

class m6_2(@JvmField val state: Any?)
