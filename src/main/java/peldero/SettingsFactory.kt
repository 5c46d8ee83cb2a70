/*
 * Factory that returns a new lc_2 on every call.
 */
package peldero

import com.ironsource.lc_2

object SettingsFactory : () -> lc_2 {
    override fun invoke(): lc_2 {
        return lc_2()
    }
}
