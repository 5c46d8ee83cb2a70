/*
 * Resumes a suspended coroutine with the given file, letting a plain (File) -> Unit callback
 * finish a suspended call.
 */
package com.syleto.tvcast.model.service

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FileResumeCallback(private val continuation: Continuation<File>) :
    (File) -> Unit {
    override fun invoke(file: File) {
        continuation.resume(file)
    }
}
