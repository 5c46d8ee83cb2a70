/*
 * Loads one Drive folder listing into the view model. It runs the children query and the root
 * query concurrently and joins both lists. Inside a folder it puts a synthetic "..." folder entry
 * first. It then sets the empty flag, appends the items and clears the loading flag, in that
 * order.
 */
package app.tasks2

import com.google.api.services.drive.model.File
import com.syleto.tvcast.model.service.DriveFileService2
import com.syleto.tvcast.model.service.isParentFolder
import com.syleto.tvcast.ui.main.viewmodel.GoogleDriverViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class LoadDriveFolderTask(
    private val parentFolder: File?,
    private val viewModel: GoogleDriverViewModel,
    private val service: DriveFileService2
) {
    suspend fun load() {
        // If either query throws, coroutineScope cancels the other one and rethrows, so the view
        // model is left untouched.
        val (childrenResult, roots) = coroutineScope {
            val children = async { queryChildren(service, parentFolder) }
            val rootList = async { DriveRootQuery(service, parentFolder).query() }

            awaitAll(children, rootList)
        }

        val allItems = (childrenResult + roots).toMutableList()

        // Only a non-null parent gets the "..." entry; at the top level the list holds just the
        // query results.
        if (parentFolder != null) {
            val parent = File().apply {
                mimeType = "application/vnd.google-apps.folder"
                name = "..."
            }

            allItems.add(0, parent)
        }

        // all returns true for an empty list, so no results at the top level also counts as empty;
        // inside a folder the list is never empty because of the "..." entry.
        val isEmpty = allItems.all { it.isParentFolder() }

        with(viewModel) {
            this.isEmpty.set(isEmpty)
            // Items are appended without clearing earlier contents.
            items.addAll(allItems)
            isLoading.set(false)
        }
    }
}
