/*
 * Holds a layout tracker and an executor, plus job and listener slots that stay null until
 * assigned.
 */
package app.flow

import coroutines.Task
import java.util.concurrent.Executor
import windowinfo.LayoutTracker
import windowinfo.LayoutTrackerImpl

class FlowRunner(source:LayoutTrackerImpl, executor:Executor) {
    @JvmField var job:Task? = null
    @JvmField var listener:DeviceEntry? = null
    @JvmField val source:LayoutTracker = source
    @JvmField val executor:Executor = executor
}
