package com.syleto.tvcast.ui.main.viewmodel

import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import app.viewmodel2.Navigator
import java.io.File

class CastImageMediaSourceViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    /**
     * Built once on first access and always holds exactly one source taken from the arguments.
     */
    val sourcesLazy = lazy {
        ArrayList<ImageMediaSource>().apply {
            add(ImageMediaSource().apply {
                filePath = arguments?.getString(C.FILE_PATH)
                // Null when getMirrorWebRunnerRef() returns null; otherwise it uses the runner's
                // port and the file's URI path.
                iconUrl = ConnectableDeviceUtils.getMirrorWebRunnerRef()?.let {
                    Screen.localIpAddressUrl(
                        this@CastImageMediaSourceViewModel.context,
                        it.port,
                        C.ICON_IMAGE_QUERY + C.ICON_QUERY + this.filePath?.toUri()?.path
                    ) + C.ICON_META
                }
                videoTitle = File(this.filePath).name
                // Without arguments the date is 0L before formatting.
                description = (arguments?.getLong(C.DATE) ?: 0L).formatDate()
                isDirectMirroring = arguments?.getBoolean(C.IS_DIRECT_MIRRORING) ?: false
            })
        }
    }

    val sources: ArrayList<ImageMediaSource>
        get() = sourcesLazy.value
}
