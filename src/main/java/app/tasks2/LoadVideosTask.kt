/*
 * Loads the videos for the view model's current folder and replaces its items with them, then ends
 * loading.
 */
package app.tasks2

import app.media.VideoRepository
import com.syleto.tvcast.ui.main.viewmodel.AlbumDetailViewModel

class LoadVideosTask(
    private val model: AlbumDetailViewModel
) {
    suspend fun load() {
        val videoRepo = VideoRepository.newInstance()
        val context = model.context
        // A missing folder or folder name is passed to the repository as an empty string.
        val folderName = model.folder?.folderName.orEmpty()
        val videos = videoRepo.getVideos(context, folderName)

        with(model) {
            items.clear()
            items.addAll(videos)
            isLoading.set(false)
        }
    }
}
