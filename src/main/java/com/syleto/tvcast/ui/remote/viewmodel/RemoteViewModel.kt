/*
 * Adds nothing to BaseViewModel2 beyond taking the navigator it requires.
 */
package com.syleto.tvcast.ui.remote.viewmodel

import app.viewmodel.base.BaseViewModel2
import app.viewmodel2.Navigator

class RemoteViewModel(
    override val navigator: Navigator
) : BaseViewModel2(navigator)
