/*
 * Forwards billing connection callbacks received through a dynamic proxy into k6.a_2.t():
 * "onBillingSetupFinished" sets it true and "onBillingServiceDisconnected" sets it false. Only seq
 * 0 acts, and every call returns null.
 */
package app.shared

import hp.q_2
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class BillingProxyHandler(val seq: Int) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
        when (this.seq) {
            // Other method names are ignored. Any throwable goes to k7.a_2.a rather than to the
            // proxy's caller.
            0 -> if (!k7.a_2.b(this)) {
                try {
                    if ("onBillingSetupFinished" == method.name) {
                        k6.a_2.t().set(true)
                    } else if (q_2.H(
                            method.name,
                            "onBillingServiceDisconnected"
                        )
                    ) {
                        k6.a_2.t().set(false)
                    }
                } catch (e: Throwable) {
                    k7.a_2.a(this, e)
                }
            }
        }
        return null
    }
}
