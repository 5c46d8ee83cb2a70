/*
 * Immutable value that carries one language string, compared and copied field by field.
 */
package analytics.event

data class LanguageEvent(
    val language: String,
)
