// Stand-in for kotlin-reflect's internal helper that gives a declaration's qualified name: resolve
// wraps members.Declaration's qualifiedName, and asString gives it back. Only the members that the
// project calls are written.
package names

import members.Declaration

object NameResolver {
    @JvmStatic
    fun resolve(declaration: Declaration): QualifiedName = QualifiedName(declaration.qualifiedName)

    class QualifiedName(private val text: String) {
        fun asString(): String = text
    }
}
