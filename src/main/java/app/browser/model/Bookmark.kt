/*
 * Holds a bookmark's name, which defaults to empty, its url and an optional integer image.
 */
package app.browser.model

data class Bookmark(
    val name: String = "",
    val url: String,
    val image: Int?,
)
