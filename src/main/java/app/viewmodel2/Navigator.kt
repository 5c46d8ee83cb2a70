package app.viewmodel2

import android.app.Application
import android.content.Context

/** What every view model is built with: the running application, and its context. */
open class Navigator(val app: Application) {
    val context: Context
        get() = app.applicationContext
}
