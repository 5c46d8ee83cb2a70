/*
 * Loads the images for the view model's current folder and replaces its items with them, then ends
 * loading.
 */
package app.tasks2

import app.media.ImageRepository
import com.syleto.tvcast.ui.main.viewmodel.AlbumDetailViewModel

class LoadImagesTask(
    private val model: AlbumDetailViewModel
) {
    suspend fun load() {
        val imageRepo = ImageRepository.newInstance()
        val context = model.context
        // A missing folder or folder name is passed to the repository as an empty string.
        val folderName = model.folder?.folderName.orEmpty()
        val images = imageRepo.getImages(context, folderName)

        with(model) {
            items.clear()
            items.addAll(images)
            isLoading.set(false)
        }
    }
}
