/*
 * Supplies, on each call, either a new BannerAdController built from the activity's banner
 * container, app-model banner options and ad unit id (kind 0), or, for any other kind, the
 * activity's ConfigModel.
 */
package app.media3

import ads.BannerAdController
import com.syleto.tvcast.model.model.ConfigModel
import com.syleto.tvcast.ui.base.activity.BaseBannerAdActivity
import kotlin.jvm.internal.Lambda
import utils.bannerOptionsOf

class BannerAdSupplier(
    val receiver: BaseBannerAdActivity<*, *>,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> BannerAdController(
                receiver,
                receiver.getBannerContainer(),
                bannerOptionsOf(receiver.getAppModel()),
                receiver.getAdUnitId()
            )
            else -> receiver.getConfigModel() as ConfigModel?
        }
    }
}
