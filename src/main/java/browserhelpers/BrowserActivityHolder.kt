package browserhelpers

import app.browser.ui.MenuBottomListener
import com.syleto.browser.activity.BrowserActivity

/** The bottom menu's listener: holds the browser activity whose tabs the menu drives. */
class BrowserActivityHolder(val activity: BrowserActivity) : MenuBottomListener
