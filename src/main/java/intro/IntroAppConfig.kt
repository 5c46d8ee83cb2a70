package intro

/**
 * What the intro-app dialog shows: its title, subtitle and description, the pages of its pager
 * (items) and the colour of its button as a "#RRGGBB"/"#AARRGGBB" string ("" for none). Read by
 * app.ui.base.IntroAppBinding2.
 */
data class IntroAppConfig(
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val buttonColor: String = "",
    val items: ArrayList<*>? = null
)
