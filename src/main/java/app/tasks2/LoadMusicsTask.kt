/*
 * Loads the music for the view model's current folder and replaces its items with it, then ends
 * loading.
 */
package app.tasks2

import app.media.MusicRepository
import com.syleto.tvcast.ui.main.viewmodel.AlbumDetailViewModel

class LoadMusicsTask(
    private val model: AlbumDetailViewModel
) {
    suspend fun load() {
        val musicRepo = MusicRepository.newInstance()
        val context = model.context
        // A missing folder or folder name is passed to the repository as an empty string.
        val folderName = model.folder?.folderName.orEmpty()
        val musics = musicRepo.getMusics(context, folderName)

        with(model) {
            items.clear()
            items.addAll(musics)
            isLoading.set(false)
        }
    }
}
