/*
 * String consumer that discards every value it receives.
 */
package peldero

object StringSink : (String) -> Unit {
    override fun invoke(value: String) {
        // Do nothing
    }
}
