// Stand-in for the protobuf runtime's package-private helper class whose a is the UTF-8 charset
// (read by compat.BridgeAdapter's output-stream constructor). Only that member is written.
package androidx.datastore.preferences.protobuf

import java.nio.charset.Charset

object h0_2 {
    @JvmField
    val a: Charset = Charsets.UTF_8
}
