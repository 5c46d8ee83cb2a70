/*
 * MIME-type tests for Drive files. The three prefix checks call startsWith on mimeType directly,
 * so they need it to be non-null; isParentFolder is true only for a File whose id is null.
 */
package com.syleto.tvcast.model.service

fun com.google.api.services.drive.model.File.isImage(): Boolean {
    return this.mimeType.startsWith("image/")
}

fun com.google.api.services.drive.model.File.isAudio(): Boolean {
    return this.mimeType.startsWith("audio/")
}

fun com.google.api.services.drive.model.File.isVideo(): Boolean {
    return this.mimeType.startsWith("video/")
}

fun com.google.api.services.drive.model.File.isFolder(): Boolean {
    return this.mimeType == "application/vnd.google-apps.folder"
}

fun com.google.api.services.drive.model.File.isParentFolder(): Boolean {
    return this.id == null
}
