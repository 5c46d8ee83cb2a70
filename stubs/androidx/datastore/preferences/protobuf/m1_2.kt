// Stand-in for the protobuf runtime's package-private message schema: i writes a message's fields
// to a writer (compat.BridgeAdapter's writeGroup). Only that member is written.
package androidx.datastore.preferences.protobuf

interface m1_2 {
    fun i(message: kotlin.Any?, writer: kotlin.Any?)
}
