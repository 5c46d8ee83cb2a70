/*
 * Resumes the waiting coroutine with an empty list when the Drive task fails, so callers see a
 * failure as no files and the exception is dropped.
 */
package com.syleto.tvcast.model.service

import com.google.android.gms.tasks.OnFailureListener
import com.google.api.services.drive.model.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DriveFileListFailureListener(private val continuation: Continuation<List<File>>) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resume(emptyList())
    }
}
