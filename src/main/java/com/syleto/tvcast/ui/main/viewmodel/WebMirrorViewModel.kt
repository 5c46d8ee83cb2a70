package com.syleto.tvcast.ui.main.viewmodel

import app.viewmodel2.Navigator
import app.viewmodel.base.BaseViewModel2

/**
 * Only passes the navigator on to BaseViewModel2, with no members.
 */
class WebMirrorViewModel(override val navigator: Navigator) : BaseViewModel2(navigator)
