/*
 * Factory that builds a new ca_2, passing null, on every call.
 */
package peldero

import com.ironsource.ca_2

object DefaultCacheFactory : () -> ca_2 {
    override fun invoke(): ca_2 {
        return ca_2(null)

    }
}
