/*
 * Declares Kotlin suspend-style Drive operations: two queries returning lists of Drive file
 * metadata, and a download from a file ID to a local path. Each takes a Continuation and returns
 * Object, either the result or a suspension marker.
 */
package com.syleto.tvcast.model.service;

import java.io.File;
import java.util.List;

public interface DriveFileService {
    public Object queryFiles(String query, kotlin.coroutines.Continuation<? super List<com.google.api.services.drive.model.File>> continuation);

    public Object queryFolders(String query, kotlin.coroutines.Continuation<? super List<com.google.api.services.drive.model.File>> continuation);

    /**
     * Yields a local java.io.File, unlike the Drive model File in the query results.
     */
    public Object downloadFile(String fileId, String destPath, kotlin.coroutines.Continuation<? super File> continuation);
}
