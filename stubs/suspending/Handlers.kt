// Stand-ins for the embedded web server's call handlers (suspending lambdas' frames) under their
// recovered names, with what they capture: a call handler's case, and the exception handler's
// "triggered" key and handlers by exception class.
package suspending

import keys.NamedKey

class CallHandler(@JvmField val kind: Int, @JvmField val continuation: Any?)

class ExceptionHandler(
    @JvmField val triggeredKey: NamedKey,
    @JvmField val handlers: Map<Any?, Any?>,
    @JvmField val continuation: Any?,
)
