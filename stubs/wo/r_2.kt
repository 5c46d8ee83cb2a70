// Stand-in for kotlin-reflect's internal deserialized property descriptor: D is its proto.
package wo

abstract class r_2 : dn.d1_2.Descriptor {
    @JvmField
    var D: Any? = null
}
