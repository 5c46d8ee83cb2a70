package app.tasks2

import app.media.MusicRepository
import com.syleto.tvcast.ui.main.viewmodel.AllFileViewModel

internal class AllFileMusicLoader(
    private val viewModel: AllFileViewModel
) {

    suspend fun load() {
        val items = MusicRepository.newInstance().getMusics(viewModel.context)
        // Clearing before adding keeps a reload from duplicating earlier tracks.
        viewModel.items.clear()
        viewModel.items.addAll(items)
        viewModel.loading.set(false)
    }
}
