/*
 * Implements DriveFileService over a Google Drive client: it downloads one file to a local path,
 * and it lists media files or folders, either under one parent or across the whole drive space.
 * Each suspend method makes its blocking Drive calls on the caller's thread and stores the outcome
 * in a TaskCompletionSource. It then attaches listener classes to that already-completed task, and
 * those listeners resume the coroutine. Both queries share listAllPages, which follows page tokens
 * to the end. Because the calls block on network I/O, callers need a coroutine context that allows
 * it.
 */
package com.syleto.tvcast.model.service

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import java.io.FileOutputStream
import kotlin.coroutines.suspendCoroutine

class DriveFileService2(private val driveService: Drive): DriveFileService {
    /**
     * Creates missing parent directories, streams the media body of fileId into path and resumes
     * with that File; any exception is printed and passed to FileFailureListener instead.
     */
    override suspend fun downloadFile(fileId: String, path: String): java.io.File? = suspendCoroutine { continuation ->
        val source = TaskCompletionSource<Any>()
        val file = java.io.File(path)
        // A path with no parent directory skips this block, and the FileOutputStream below creates
        // the file on its own.
        file.parentFile?.let {
            if (!it.exists()) {
                try {
                    it.mkdirs()
                    file.createNewFile()
                } catch (e: java.io.IOException) {
                    e.printStackTrace()
                }
            }
        }
        try {
            val outputStream = FileOutputStream(file)
            // The inner finally closes the stream even when the download throws, and the exception
            // still reaches the outer catch and fails the task.
            try {
                driveService.files()[fileId].executeMediaAndDownloadTo(outputStream)
                outputStream.flush()
            } finally {
                outputStream.close()
            }

            source.setResult(file)
        } catch (e: Exception) {
            e.printStackTrace()
            source.setException(e)
        }

        // The task is already complete, but Play Services still calls listeners added after
        // completion, by default on the main thread.
        val task: Task<Any> = source.task
        task.addOnSuccessListener(FunctionSuccessListener { FileResumeCallback(continuation)(it as java.io.File) })
            .addOnFailureListener(FileFailureListener(continuation))
    }

    override suspend fun queryFiles(folderId: String?): List<File> = suspendCoroutine { continuation ->
        val source = TaskCompletionSource<Any>()

        try {
            if (folderId != null) {
                // The query drops folders and keeps only MIME types containing image/, audio/ or
                // video/; folderId goes into the query text exactly as given.
                val query = "mimeType != 'application/vnd.google-apps.folder' and (mimeType contains 'image/' or mimeType contains 'audio/' or mimeType contains 'video/') and '$folderId' in parents"
                val result: FileList = listAllPages(query)

                source.setResult(result)
            } else {
                val query = "mimeType != 'application/vnd.google-apps.folder' and (mimeType contains 'image/' or mimeType contains 'audio/' or mimeType contains 'video/')"
                val result: FileList = listAllPages(query)

                source.setResult(result)
            }
        } catch (e: Exception) {
            // A failed listing reaches DriveFileListFailureListener instead of being thrown from
            // this method.
            source.setException(e)
        }

        val task: Task<Any> = source.task
        task.addOnSuccessListener(FunctionSuccessListener { DriveFileListCallback(continuation)(it as FileList?) })
            .addOnFailureListener(DriveFileListFailureListener(continuation))
    }

    /**
     * Lists folders inside parentId, or every folder in the drive space when it is null;
     * ResumeOnFailureListener turns a failure into an empty list.
     */
    override suspend fun queryFolders(parentId: String?): List<File> = suspendCoroutine { continuation ->
        val source = TaskCompletionSource<Any>()

        try {
            if (parentId != null) {
                val query = "mimeType = 'application/vnd.google-apps.folder' and '$parentId' in parents"
                val result: FileList = listAllPages(query)

                source.setResult(result)
            } else {
                val query = "mimeType = 'application/vnd.google-apps.folder'"
                val result: FileList = listAllPages(query)

                source.setResult(result)
            }
        } catch (e: Exception) {
            source.setException(e)
        }

        val task: Task<Any> = source.task
        task.addOnSuccessListener(FunctionSuccessListener { DriveFileListResumeCallback(continuation)(it as FileList?) })
            .addOnFailureListener(ResumeOnFailureListener(continuation))
    }

    /**
     * Requests one page at a time, starting with a null token, and appends each page's files until
     * a response has no nextPageToken. It returns a new FileList that holds only the merged files,
     * and a page with null files adds nothing.
     */
    private fun listAllPages(query: String): FileList {
        val files = ArrayList<File>()
        var pageToken: String? = null
        do {
            val page: FileList = driveService.files().list()
                .setSpaces("drive")
                .setQ(query)
                .setPageToken(pageToken)
                .execute()
            page.files?.let { files.addAll(it) }
            pageToken = page.nextPageToken
        } while (pageToken != null)
        return FileList().setFiles(files)
    }
}
