/*
 * Error handler that discards every Throwable it receives.
 */
package peldero

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
