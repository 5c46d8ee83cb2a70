/*
 * Queries Drive files for the given parent folder's id, or for the Drive API's "root" alias when
 * there is no parent or it has no id.
 */
package app.tasks2

import com.google.api.services.drive.model.File
import com.syleto.tvcast.model.service.DriveFileService2

class DriveRootQuery(
    private val service: DriveFileService2,
    private val parent: File?
) {
    suspend fun query() = service.queryFiles(parent?.id ?: "root")
}
