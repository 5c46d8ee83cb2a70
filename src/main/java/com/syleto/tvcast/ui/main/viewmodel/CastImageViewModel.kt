package com.syleto.tvcast.ui.main.viewmodel

import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import app.viewmodel2.Navigator

class CastImageViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    val imagesLazy = lazy {
        ArrayList<ImageData>().apply {
            // The generated entry always sits at index 0, so passed images start at index 1.
            add(Screen.generateImageData(this@CastImageViewModel.context))
            addAll((arguments?.getParcelableArrayList<Image>(C.IMAGES) ?: ArrayList<Image>()).map { image ->
                ImageData(
                    id = "${image.id}",
                    url = ConnectableDeviceUtils.getMirrorWebRunnerRef()?.let {
                        Screen.localIpAddressUrl(
                            this@CastImageViewModel.context,
                            it.port,
                            C.ICON_IMAGE_QUERY + C.ICON_QUERY + image.toUri()?.path
                        ) + C.ICON_META
                    },
                    title = image.name,
                    desc = image.dateModified.formatDate()
                )
            })
        }
    }

    val images: ArrayList<ImageData>
        get() = imagesLazy.value
}
