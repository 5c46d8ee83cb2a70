/*
 * Adapts a (FileList?) -> Unit callback to a coroutine continuation, resuming it with the list's
 * files or with an empty list when either the result or its files is null.
 */
package com.syleto.tvcast.model.service

import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DriveFileListResumeCallback(private val continuation: Continuation<List<File>>) :
    (FileList?) -> Unit {
    override fun invoke(result: FileList?) {
        continuation.resume(result?.files ?: emptyList())
    }
}
