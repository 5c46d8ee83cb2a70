// Stand-in for androidx.webkit's helper that wraps a boundary handler in a support-library
// interface: castTo hands on to BoundaryInterfaceReflectionUtil.castToSuppLibClass (null stays
// null). Only that member is written.
package boundary

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

object ViewUtilsKt {
    @JvmStatic
    fun <T> castTo(clazz: Class<T>, handler: InvocationHandler?): T? =
        if (handler == null) null else BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler)
}
