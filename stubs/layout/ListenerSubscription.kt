// Stand-in for the window library's subscription of a layout listener: dispose removes the very
// proxy that was registered, through the component's remove method.
package layout

import java.lang.reflect.Method

class ListenerSubscription(
    private val removeMethod: Method,
    private val windowLayoutComponent: Any,
    private val consumer: Any,
) {
    fun dispose() {
        removeMethod.invoke(windowLayoutComponent, consumer)
    }
}
