/*
 * Injectable view model that passes the Navigator to BaseViewModel2 and exposes it as a final
 * property.
 */
package com.syleto.core.base.viewmodel

import javax.inject.Inject
import app.viewmodel2.Navigator
import app.viewmodel.base.BaseViewModel2

open class BaseViewModel @Inject constructor(navigator: Navigator) :
    BaseViewModel2(navigator) {
    final override val navigator: Navigator = navigator
}
