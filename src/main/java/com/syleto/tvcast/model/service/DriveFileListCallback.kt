/*
 * Resumes a suspended coroutine with the files of a Drive FileList, turning a null list or a null
 * files field into an empty list.
 */
package com.syleto.tvcast.model.service

import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DriveFileListCallback(private val continuation: Continuation<List<File>>) :
    (FileList?) -> Unit {
    override fun invoke(result: FileList?) {
        continuation.resume(result?.files ?: emptyList())
    }
}
