package app.tasks2

import app.media.VideoRepository
import com.syleto.tvcast.ui.main.viewmodel.AlbumViewModel

internal class AlbumVideoLoader(
    private val viewModel: AlbumViewModel
) {

    suspend fun load() {
        val items = VideoRepository.newInstance().getAlbumVideos(viewModel.context)
        // Clearing before adding keeps a reload from duplicating earlier videos.
        viewModel.items.clear()
        viewModel.items.addAll(items)
        viewModel.loading.set(false)
    }
}
