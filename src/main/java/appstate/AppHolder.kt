package appstate

import com.syleto.tvcast.App

/** The running application, as the start path's callbacks reach it. */
object AppHolder {
    @JvmStatic
    fun get(): App = App.getInstance()
}
