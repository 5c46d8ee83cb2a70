/*
 * Runs as a suspend block that turns layout updates for one activity, read from the owner's
 * tracker, into a callback-backed flow. The flow may be moved onto the UI dispatcher, is mapped
 * through FlowMapper and passed through FlowOperators.distinctFlow. Each value then goes to a
 * FeatureCollector bound to the same owner.
 */
package app.flow

import android.app.Activity
import app.device.rpc.FlowOperators
import channels.Overflow
import contexts.EmptyContext
import contextutil.ContextUtils
import coroutines.TaskScope
import dispatchers.UiDispatcherHolder
import flow.CallbackFlowSource
import jobs.JobKey
import windowinfo.LayoutTrackerImpl
import windowinfo.LayoutUpdatesBlock

class ActivityFlowLambda(private val owner:FlowRunner, private val activity:Activity) : suspend (TaskScope) -> Unit {
  override suspend fun invoke(scope:TaskScope) {
    // The cast throws ClassCastException if the runner's source is some other LayoutTracker
    // implementation.
    val tracker:LayoutTrackerImpl = owner.source as LayoutTrackerImpl
    val emptyContext = EmptyContext.INSTANCE
    val source = CallbackFlowSource(LayoutUpdatesBlock(tracker, activity, null), emptyContext, -2, Overflow.SUSPEND)
    val dispatcher = UiDispatcherHolder.dispatcher
    // A dispatcher context that holds a job element is rejected here, before anything is
    // collected.
    if (ContextUtils.getElement(dispatcher, JobKey.KEY) != null) {
      throw IllegalArgumentException("Flow context cannot contain job in it. Had $dispatcher")
    }
    // Move upstream onto the UI dispatcher
    val flow = if (!dispatcher.equals(emptyContext)) kotlin.jvm.internal.b0_2.L(source, dispatcher, 0, null, 6) else source
    FlowOperators.distinctFlow(FlowMapper(flow, owner, 0)).collect(FeatureCollector(owner))
  }
}
