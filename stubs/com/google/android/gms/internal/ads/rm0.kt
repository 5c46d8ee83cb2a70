// Shrinker-merged small class: rm0(target, kind), target in c and kind in b. Its callers:
// - kind 0 on a Flow of store states (FlowCollectContinuation): the store's data flow, each state
//   mapped by ViewModelCollector kind 0 (data passed on, a read error or final state thrown);
// - kind 0 on ConnectDeviceActivity: the device list's click (onItemClick, MediaAdapter) and the
//   connected dialog's OK (invoke, DeviceConnectedDialogFragment: as the merged click class a_2,
//   kind 23, does it); any other kind there: the search sheet that showed the dialog closes;
// - kind 2 on a CancellableContinuation (CoreUtils): a Task's outcome resumes it;
// - the video-quality sheet's listener (ClickDispatcher kind 4 reads c and b): kind 0 on
//   YoutubeBrowserActivity, any other kind on the sheet itself (the cast tab's typed link).
package com.google.android.gms.internal.ads

import app.callbacks.ConnectDialogLambda
import app.core.ViewModelCollector
import app.tvcast.callbacks.DeviceActionTask
import app.tvcast.store.ActionLambda
import browser.VideoQualityListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.syleto.browser.model.YoutubeVideo
import com.syleto.tvcast.ui.browser.activity.YoutubeBrowserActivity
import com.syleto.tvcast.ui.browser.fragment.VideoQualityBottomSheet
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.fragment.SearchDeviceBottomSheet
import extensions.runDelayed
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class rm0(@JvmField val c: Any, @JvmField val b: Int) :
    Flow<Any?>, OnCompleteListener<Any?>, () -> Unit, VideoQualityListener {

    /** The chosen stream plays: on the YouTube screen (kind 0) or from the sheet (ActionLambda 4). */
    override fun invoke(video: YoutubeVideo) {
        if (b == 0) (c as YoutubeBrowserActivity).onYoutubeVideoChanged(video)
        else ActionLambda(c as VideoQualityBottomSheet, 4, video).invoke()
    }

    /** The store's data: the states of the flow in c, only loaded data passed on. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (c as Flow<Any?>).collect(ViewModelCollector(collector, 0))
    }

    /** Kind 2: the task's outcome resumes the continuation in c (cancelled task: cancelled). */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        val continuation = c as CancellableContinuation<Any?>
        val exception = task.exception
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else if (task.isCanceled) {
            continuation.cancel(null)
        } else {
            continuation.resume(task.result)
        }
    }

    /** A device row at this position was tapped: kind 0 the connect screen, any other the search sheet. */
    fun onItemClick(position: Int) {
        if (b != 0) {
            val sheet = c as SearchDeviceBottomSheet
            val device = sheet.viewModel.devices.value?.getOrNull(position) ?: return
            // As on the connect screen: the brand picks the handshake, the connect follows.
            sheet.deviceName = com.bumptech.glide.d_2.N(device.connectableDevice)
            runDelayed(500L, DeviceActionTask(device.connectableDevice, sheet))
            return
        }
        val activity = c as ConnectDeviceActivity
        val device = activity.viewModel.devices.value?.getOrNull(position) ?: return
        activity.handleConnectClick(device)
    }

    /** The connected dialog's OK. */
    override fun invoke() {
        when (b) {
            0 -> {
                val activity = c as ConnectDeviceActivity
                if (activity.disconnectDialog as Boolean) {
                    // Picking a device: the connect screen returns RESULT_OK (-1).
                    activity.setResult(-1)
                    activity.finish()
                } else if (activity.deviceConnectedDialog as Boolean) {
                    runDelayed(500L, ConnectDialogLambda(activity, 2))
                }
            }
            else -> (c as SearchDeviceBottomSheet).dismiss()
        }
    }
}
