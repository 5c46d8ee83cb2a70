/*
 * On task failure, resumes the waiting coroutine with null instead of throwing, so the caller gets
 * no file and never sees the exception.
 */
package com.syleto.tvcast.model.service

import com.google.android.gms.tasks.OnFailureListener
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FileFailureListener(private val continuation: Continuation<File?>) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resume(null)
    }
}
