// Stand-in for kotlin-reflect's internal descriptor helpers: isIsolated(declaration) is true for a
// declaration that no container holds. Only the members that the project calls are written.
package resolve

import descriptors.Declaration

object DescriptorUtils {
    @JvmStatic
    fun isIsolated(declaration: Declaration): Boolean = declaration.container() == null
}
