// Stand-in for kotlin-reflect's parameter under its recovered name: whether it is the receiver, and
// whether it has a default value (optional).
package reflectionimpl

open class ParameterImpl(@JvmField val isReceiver: Boolean, private val optional: Boolean) {
    fun isOptional() = optional
}
