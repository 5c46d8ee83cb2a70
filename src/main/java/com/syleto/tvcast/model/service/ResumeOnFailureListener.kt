package com.syleto.tvcast.model.service

import com.google.android.gms.tasks.OnFailureListener
import com.google.api.services.drive.model.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the continuation on failure, so it must be the only listener that resumes it; a second
 * resume would throw.
 */
class ResumeOnFailureListener(private val continuation: Continuation<List<File>>) : OnFailureListener {
    // A failed query resolves to an empty list instead of an exception.
    override fun onFailure(e: Exception) {
        continuation.resume(emptyList())
    }
}
