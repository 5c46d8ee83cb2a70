/*
 * Gates loading of the all-files tab behind a storage permission request, then launches a loader
 * on Dispatchers.IO in the view model's scope. Both PermissionResultCallback instances in the
 * ResultObserver receive the continuation, so the function resumes only once the request reports
 * back. The Boolean it resumes with is not read here; the media type alone decides which loader
 * runs.
 */
package app.tvcast.callbacks

import androidx.lifecycle.viewModelScope
import app.helpers.PermissionAdTracker
import app.permissions.PermissionRequester
import app.permissions.callbacks.PermissionResultCallback
import app.rx.observers.ResultObserver
import app.tasks2.AllFileImagesLoader
import app.tasks2.AllFileMusicLoader
import app.tasks2.AllFilesLoadCoroutine
import com.syleto.tvcast.model.model.MediaType2 as MediaType
import com.syleto.tvcast.ui.main.fragment.AllFileTabFragment
import com.syleto.tvcast.ui.main.viewmodel.AllFileViewModel
import com.tvcast.chromecast.tv.syleto.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun AllFileTabFragment.loadAllFilesWithPermission() {
    val context = requireActivity()

    val permissions = PermissionAdTracker.getStoragePermissions().toTypedArray()
    val rational = getString(R.string.please_enable_the_read_and_write_external_storage_to_use_this_app)

    // Suspends until the permission request has reported its result
    suspendCancellableCoroutine<Boolean> { continuation ->
        PermissionRequester(context).request(
            *permissions
        ).subscribe(
            ResultObserver(
                PermissionResultCallback(context, permissions, continuation, 0, rational),
                PermissionResultCallback(0, context, rational, permissions, continuation)
            )
        )
    }

    // The cast fails with ClassCastException unless the fragment's view model is an
    // AllFileViewModel.
    val vm = viewModel as AllFileViewModel
    // VIDEO uses AllFilesLoadCoroutine, IMAGE the image loader, and anything else, null included,
    // the music loader. Each branch raises isLoading before launching, so the flag is already set
    // when the IO work begins.
    when (vm.mediaType.value) {
        MediaType.IMAGE -> {
            vm.isLoading.set(true)
            vm.viewModelScope.launch(Dispatchers.IO, block = AllFileImagesLoader(vm))
        }

        MediaType.VIDEO -> {
            vm.isLoading.set(true)
            vm.viewModelScope.launch(Dispatchers.IO, block = AllFilesLoadCoroutine(vm))
        }

        else -> {
            vm.isLoading.set(true)
            vm.viewModelScope.launch(Dispatchers.IO, block = AllFileMusicLoader(vm))
        }
    }
}
