package com.syleto.tvcast.ui.main.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.services.drive.model.File
import app.tasks2.LoadDriveFolderTask
import com.syleto.tvcast.model.service.DriveFileService
import com.syleto.tvcast.model.service.DriveFileService2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.viewmodel2.Navigator

class GoogleDriverViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    val items = ObservableArrayList<Any>()
    val loading = ObservableBoolean(false)
    var driveService: DriveFileService? = null
    val folderStack = ArrayList<File>()
    val isEmpty = ObservableBoolean(false)
    /** The account the screen is signed in with; the account menu forgets it. */
    var signedInAccount: GoogleSignInAccount? = null

    /** The same flag as [loading], under the name the folder loader sets. */
    val isLoading: ObservableBoolean
        get() = loading

    /**
     * Does nothing until driveService is set; the folder is pushed first, so the last folderStack
     * entry is the one being shown. A null folder is the Drive's root, and reopening the folder
     * already on top (going up) does not push it twice.
     */
    fun openFolder(file: File?) {
        val service = driveService ?: return
        if (file != null && folderStack.lastOrNull() != file) folderStack.add(file)
        // Cleared immediately so the previous folder's files are not shown while the new one
        // loads.
        items.clear()
        loading.set(true)
        // The loader queries the subfolders and the media files on this IO dispatcher, then
        // sets the items together with the empty state.
        viewModelScope.launch(Dispatchers.IO) {
            LoadDriveFolderTask(file, this@GoogleDriverViewModel, service as DriveFileService2).load()
        }
    }
}
