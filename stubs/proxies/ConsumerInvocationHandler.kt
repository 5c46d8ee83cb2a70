// Stand-in for the window library's consumer adapter: the proxy of java.util.function.Consumer that
// the device's window component calls hands each accepted value to the listener, on the executor when
// one is given; the proxy's own equals, hashCode and toString answer for the proxy.
package proxies

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import reflection.ComponentContextFactory
import windowlayout.LayoutCallback

class ConsumerInvocationHandler(
    private val listener: ComponentContextFactory,
    private val executor: LayoutCallback?,
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "accept" -> {
            val value = args?.getOrNull(0)
            if (executor != null) executor.execute { listener.accept(value) } else listener.accept(value)
            null
        }
        "equals" -> proxy === args?.getOrNull(0)
        "hashCode" -> System.identityHashCode(proxy)
        "toString" -> "ConsumerProxy@" + Integer.toHexString(System.identityHashCode(proxy))
        else -> throw UnsupportedOperationException(method.name)
    }
}
