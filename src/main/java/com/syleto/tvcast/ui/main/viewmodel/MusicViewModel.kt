/*
 * Adds no state or behaviour of its own beyond the base class.
 */
package com.syleto.tvcast.ui.main.viewmodel

import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import app.viewmodel2.Navigator

class MusicViewModel(override val navigator: Navigator) : BaseViewModel(navigator)
