// Stand-in for the newer web message boundary, whose messagePayload gives the typed payload; the
// webkit library in the build has the older boundary, without it.
package webbridge

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface

interface PayloadMessage : WebMessageBoundaryInterface {
    val messagePayload: InvocationHandler?
}
