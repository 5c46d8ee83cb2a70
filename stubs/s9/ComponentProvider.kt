// Stand-in for the measurement library's internal interface of a component that reaches the shared
// parts (context, clock, config defaults, logger, scheduler). AbstractProtocol implements it.
package s9

import android.content.Context
import app.platform.ConfigDefaults
import com.google.android.gms.common.util.Clock

interface ComponentProvider {
    fun getContext(): Context

    fun getClock(): Clock

    fun getConfigDefaults(): ConfigDefaults

    fun getLogger(): MeasurementLogger

    fun getScheduler(): EventScheduler
}
