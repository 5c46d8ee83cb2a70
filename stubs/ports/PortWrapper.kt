// Stand-in for androidx.webkit's message port over a boundary handler: it holds the handler.
package ports

import java.lang.reflect.InvocationHandler

class PortWrapper(@JvmField val handler: InvocationHandler)
