package intro

import java.io.Serializable

/**
 * The app that the intro-app dialog offers: its texts, its button color ("#RRGGBB" or
 * "#AARRGGBB", empty for none), the banner images its pager shows, and the package the install
 * button opens in the store. It reaches the dialog as the "SHOW_INTRO_APP" argument.
 */
data class IntroAppConfig(
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val buttonColor: String = "",
    val items: ArrayList<String> = ArrayList(),
    val packageName: String = "",
) : Serializable
