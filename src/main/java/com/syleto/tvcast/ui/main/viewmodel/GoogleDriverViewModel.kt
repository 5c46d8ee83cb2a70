package com.syleto.tvcast.ui.main.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import com.google.api.services.drive.model.File
import com.syleto.tvcast.model.service.DriveFileService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.viewmodel2.Navigator

class GoogleDriverViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    val items = ObservableArrayList<Any>()
    val loading = ObservableBoolean(false)
    var driveService: DriveFileService? = null
    val folderPath = ArrayList<File>()
    val isEmpty = ObservableBoolean(false)

    /**
     * Does nothing until driveService is set; the folder is pushed first, so the last folderPath
     * entry is the one being shown.
     */
    fun openFolder(file: File) {
        val service = driveService ?: return
        folderPath.add(file)
        // Cleared immediately so the previous folder's files are not shown while the new one
        // loads.
        items.clear()
        loading.set(true)
        viewModelScope.launch(Dispatchers.IO) {
            val files = service.getFiles(file.id)
            withContext(Dispatchers.Main) {
                items.addAll(files)
                // Set together with the items so the empty state matches the loaded list.
                isEmpty.set(files.isEmpty())
                loading.set(false)
            }
        }
    }
}
