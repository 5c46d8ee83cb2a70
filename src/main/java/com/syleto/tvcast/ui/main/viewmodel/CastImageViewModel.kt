package com.syleto.tvcast.ui.main.viewmodel

import android.os.Build
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import app.viewmodel2.Navigator
import com.syleto.tvcast.model.model.FileModel

class CastImageViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    // The images passed as the "IMAGES" extra; a missing saved state or key gives an empty list.
    val imagesLazy = lazy {
        savedState?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("IMAGES", FileModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<FileModel>("IMAGES")
            }
        } ?: ArrayList<FileModel>()
    }

    val images: ArrayList<FileModel>
        get() = imagesLazy.value
}
