package intro

import java.io.Serializable

/**
 * The app that the intro-app dialog offers: what its view model reads from the "SHOW_INTRO_APP"
 * saved-state entry, what its binding shows (title, subtitle, description, the pager's items, the
 * button colour as a "#RRGGBB" or "#AARRGGBB" string) and the package its install button opens in
 * the store.
 */
class IntroAppState(
    val packageName: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val buttonColor: String,
    val items: ArrayList<*>?,
) : Serializable
