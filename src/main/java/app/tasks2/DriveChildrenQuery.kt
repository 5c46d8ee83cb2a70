package app.tasks2

import com.google.api.services.drive.model.File
import com.syleto.tvcast.model.service.DriveFileService2

/**
 * The folders directly inside [parent]; with no parent folder, those under the Drive alias "root".
 */
suspend fun queryChildren(service: DriveFileService2, parent: File?): List<File> =
    service.queryFolders(parent?.id ?: "root")
