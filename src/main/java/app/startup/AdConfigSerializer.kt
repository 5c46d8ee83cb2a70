package app.startup

import sp.b_2
import sp.h_2
import tp.g_2
import up.c_2
import vp.e0_2
import vp.e1_2
import vp.q1_2
import kotlin.jvm.internal.j_2

object AdConfigSerializer : e0_2<AdConfigImpl> {
    override val descriptor: g_2 =
        e1_2("com.syleto.tvcast.ads.AdConfigImpl", this, 17).apply {
            // The true flag marks each element as optional, so any of them may be absent from the
            // input.
            j("openAppAdsId", true)
            j("nativeAdsId", true)
            j("bannerAdsId", true)
            j("rewardedAdsId", true)
            j("interstitialAdsId", true)

            j("appLovinInterstitialAdsId", true)
            j("appLovinRewardedAdsId", true)
            j("appLovinBannerAdId", true)
            j("appLovinOpenAppAdsId", true)

            j("adxOpenAppAdsId", true)
            j("adxInterstitialAdsId", true)
            j("adxRewardedAdsId", true)
            j("adxBannerAdId", true)
            j("adxNativeAdsId", true)

            j("yandexBannerAdId", true)
            j("yandexInterstitialAdsId", true)
            j("yandexRewardedAdsId", true)
        }

    override fun typeParametersSerializers(): Array<b_2<*>> {
        return j_2.d
    }

    /**
     * One string serializer per descriptor element, in the same order, giving 17 entries.
     */
    override fun childSerializers(): Array<b_2<*>> {
        val stringSerializer = q1_2.a
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer
        )
    }

    // Only the open-app, banner and interstitial ids are kept; the other elements are read and dropped.
    override fun deserialize(decoder: c_2): AdConfigImpl {
        val dec = decoder.t(descriptor)
        dec.x()
        var openAppAdsId: String? = null
        var bannerAdsId: String? = null
        var interstitialAdsId: String? = null
        var flag = true
        // index is a bitmask: bit n is set once element n has been read. Reading elements 0 and 4
        // gives 1 or 16 = 17. Seventeen elements fit in an Int.
        var index = 0
        while (flag) {
            // -1 ends the loop. Any index outside 0..16 throws instead of being skipped.
            when (val di = dec.A(descriptor)) {
                0 -> {
                    openAppAdsId = dec.h(descriptor, 0)
                    index = index or 1
                }
                1 -> {
                    // The value is still read so the decoder moves past it, then dropped; its bit
                    // is still recorded.
                    dec.h(descriptor, 1)
                    index = index or (1 shl 1)
                }
                2 -> {
                    bannerAdsId = dec.h(descriptor, 2)
                    index = index or (1 shl 2)
                }
                3 -> {
                    dec.h(descriptor, 3)
                    index = index or (1 shl 3)
                }
                4 -> {
                    interstitialAdsId = dec.h(descriptor, 4)
                    index = index or (1 shl 4)
                }
                5 -> {
                    dec.h(descriptor, 5)
                    index = index or (1 shl 5)
                }
                6 -> {
                    dec.h(descriptor, 6)
                    index = index or (1 shl 6)
                }
                7 -> {
                    dec.h(descriptor, 7)
                    index = index or (1 shl 7)
                }
                8 -> {
                    dec.h(descriptor, 8)
                    index = index or (1 shl 8)
                }
                9 -> {
                    dec.h(descriptor, 9)
                    index = index or (1 shl 9)
                }
                10 -> {
                    dec.h(descriptor, 10)
                    index = index or (1 shl 10)
                }
                11 -> {
                    dec.h(descriptor, 11)
                    index = index or (1 shl 11)
                }
                12 -> {
                    dec.h(descriptor, 12)
                    index = index or (1 shl 12)
                }
                13 -> {
                    dec.h(descriptor, 13)
                    index = index or (1 shl 13)
                }
                14 -> {
                    dec.h(descriptor, 14)
                    index = index or (1 shl 14)
                }
                15 -> {
                    dec.h(descriptor, 15)
                    index = index or (1 shl 15)
                }
                16 -> {
                    dec.h(descriptor, 16)
                    index = index or (1 shl 16)
                }
                -1 -> flag = false
                else -> throw h_2(di)
            }
        }
        // The structure is ended before the object is built.
        dec.b(descriptor)
        // The presence bitmask goes first, followed by the three kept ids; each id is null if its
        // element was never read.
        return AdConfigImpl(index, openAppAdsId, bannerAdsId, interstitialAdsId)
    }
}
