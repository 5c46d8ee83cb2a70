/*
 * Zero-argument function that returns one value from an activity, chosen by index: 0 gives the
 * result of performAction, 1 the view model store, 2 the default factory. Any other index gives
 * the creation extras.
 */
package app.viewmodel2

import com.syleto.core.ui.base.TMVVMActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelLambda(
    private val activity: TMVVMActivity,
    private val index: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.performAction()
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelProviderFactory
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
