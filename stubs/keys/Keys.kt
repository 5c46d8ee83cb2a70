// Stand-ins for the embedded web server's keys under their recovered names: a text key compared
// without regard to case, a map entry, and a named attribute key.
package keys

class CaseInsensitiveKey(@JvmField val content: String) {
    private val folded = content.lowercase()

    override fun equals(other: Any?) = other is CaseInsensitiveKey && other.content.equals(content, ignoreCase = true)

    override fun hashCode() = folded.hashCode()

    override fun toString() = content
}

class KeyValueEntry(override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?> {
    override fun toString() = "$key=$value"
}

class NamedKey(@JvmField val name: String) {
    override fun toString() = "AttributeKey: $name"
}
