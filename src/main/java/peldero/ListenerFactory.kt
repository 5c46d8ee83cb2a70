/*
 * Factory that returns a new j8_2 on every call.
 */
package peldero

import com.ironsource.j8_2

object ListenerFactory : () -> j8_2 {
    override fun invoke(): j8_2 {
        return j8_2()
    }
}
