/*
 * Fetches album music through MusicRepository and puts it in the AlbumViewModel's item list; being
 * a suspend function of a CoroutineScope, the class can be handed to a coroutine builder as its
 * block.
 */
package app.tasks2

import app.media.MusicRepository
import com.syleto.tvcast.ui.main.viewmodel.AlbumViewModel
import kotlinx.coroutines.CoroutineScope

internal class AlbumMusicLoader(
    private val viewModel: AlbumViewModel
) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine's block (the tabs' permission coroutines launch it). */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val items = MusicRepository.newInstance().getAlbumMusics(viewModel.context)
        // Clearing first makes a reload replace the list instead of appending to it.
        viewModel.items.clear()
        viewModel.items.addAll(items)
        // Reached only once the repository call returns, so an exception leaves loading set.
        viewModel.loading.set(false)
    }
}
