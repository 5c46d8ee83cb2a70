/*
 * Factory that returns a new y3_2 on every call.
 */
package peldero

import com.ironsource.y3_2

object ReportFactory : () -> y3_2 {
    override fun invoke(): y3_2 {
        return y3_2()
    }
}
