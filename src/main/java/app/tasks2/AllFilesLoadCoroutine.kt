package app.tasks2

import app.media.VideoRepository
import com.syleto.tvcast.ui.main.viewmodel.AllFileViewModel

/**
 * Loads the video list into [AllFileViewModel] and clears its loading flag.
 */
suspend fun loadAllFiles(viewModel: AllFileViewModel) {
    // The fetch runs before the list is cleared, so if getVideos throws, the current list is left
    // as it was.
    val videos = VideoRepository.newInstance().getVideos(viewModel.context)
    // Clear and then add, so the list holds only the latest result and never a mix of old and new
    // entries.
    viewModel.items.clear()
    viewModel.items.addAll(videos)
    viewModel.loading.set(false)
}

/** [loadAllFiles] as a coroutine's block (the all-file tab's permission coroutine launches it). */
internal class AllFilesLoadCoroutine(private val viewModel: AllFileViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadAllFiles(viewModel)
}
