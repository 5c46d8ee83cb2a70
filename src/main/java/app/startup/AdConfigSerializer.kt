/*
 * Serializes AdConfigImpl with kotlinx.serialization. The descriptor declares seventeen optional
 * string elements, and childSerializers maps every element to the string serializer. Writing and
 * reading are narrower than that: serialize emits only three ids. deserialize walks every element,
 * keeps those same three and records each element index it saw in a bit mask, which it passes to
 * the AdConfigImpl constructor with the kept ids.
 */
package app.startup

import kotlinx.serialization.KSerializer as b_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor as g_2
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder as c_2
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer as e0_2

@OptIn(InternalSerializationApi::class)
object AdConfigSerializer : e0_2<AdConfigImpl> {
    /**
     * Declaration order fixes each element's index. openAppAdsId is 0, bannerAdsId 2 and
     * interstitialAdsId 4, which are the indices serialize and deserialize hard-code. Reordering
     * or inserting an element here shifts all of them.
     */
    override val descriptor: g_2 =
        buildClassSerialDescriptor("com.syleto.tvcast.ads.AdConfigImpl") {
            element("openAppAdsId", String.serializer().descriptor, isOptional = true)
            element("nativeAdsId", String.serializer().descriptor, isOptional = true)
            element("bannerAdsId", String.serializer().descriptor, isOptional = true)
            element("rewardedAdsId", String.serializer().descriptor, isOptional = true)
            element("interstitialAdsId", String.serializer().descriptor, isOptional = true)

            // These four take indices 5 to 8.
            element("appLovinInterstitialAdsId", String.serializer().descriptor, isOptional = true)
            element("appLovinRewardedAdsId", String.serializer().descriptor, isOptional = true)
            element("appLovinBannerAdId", String.serializer().descriptor, isOptional = true)
            element("appLovinOpenAppAdsId", String.serializer().descriptor, isOptional = true)

            // These five take indices 9 to 13.
            element("adxOpenAppAdsId", String.serializer().descriptor, isOptional = true)
            element("adxInterstitialAdsId", String.serializer().descriptor, isOptional = true)
            element("adxRewardedAdsId", String.serializer().descriptor, isOptional = true)
            element("adxBannerAdId", String.serializer().descriptor, isOptional = true)
            element("adxNativeAdsId", String.serializer().descriptor, isOptional = true)

            // These take indices 14 to 16. 16 is the last index and matches the highest mask bit,
            // 1 shl 16, in deserialize.
            element("yandexBannerAdId", String.serializer().descriptor, isOptional = true)
            element("yandexInterstitialAdsId", String.serializer().descriptor, isOptional = true)
            element("yandexRewardedAdsId", String.serializer().descriptor, isOptional = true)
        }

    /**
     * AdConfigImpl has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<b_2<*>> {
        return emptyArray()
    }

    /**
     * Returns one serializer per descriptor element, in descriptor order. The array length must
     * stay equal to the 17 declared elements.
     */
    override fun childSerializers(): Array<b_2<*>> {
        val stringSerializer = String.serializer()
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

    /** Writes the three kept ids (elements 0, 2 and 4), each only when it is set. */
    override fun serialize(encoder: Encoder, value: AdConfigImpl) {
        // Writes happen between beginStructure and endStructure. A null id writes nothing, so that
        // element is absent from the output.
        val enc = encoder.beginStructure(descriptor)
        value.openAppAdsId?.let { enc.encodeStringElement(descriptor, 0, it) }
        value.bannerAdsId?.let { enc.encodeStringElement(descriptor, 2, it) }
        value.interstitialAdsId?.let { enc.encodeStringElement(descriptor, 4, it) }
        enc.endStructure(descriptor)
    }

    // Only the open-app, banner and interstitial ids are kept; the other elements are read and dropped.
    override fun deserialize(decoder: c_2): AdConfigImpl {
        val dec = decoder.beginStructure(descriptor)
        // The result is not used, so reading always runs through the decodeElementIndex loop
        // below.
        dec.decodeSequentially()
        // Each id stays null when its element does not appear in the input.
        var openAppAdsId: String? = null
        var bannerAdsId: String? = null
        var interstitialAdsId: String? = null
        // The loop ends when decodeElementIndex returns -1, meaning no elements remain.
        var flag = true
        // This is a bit mask of the element indices read, where element n sets bit n. For example,
        // input with only elements 0 and 2 gives 1 or 4 = 5.
        var index = 0
        while (flag) {
            // Any index other than -1 and 0 through 16 throws SerializationException.
            when (val di = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    openAppAdsId = dec.decodeStringElement(descriptor, 0)
                    index = index or 1
                }
                // Elements that are not kept are still decoded so the decoder moves past their
                // values, and the string is discarded.
                1 -> {
                    dec.decodeStringElement(descriptor, 1)
                    index = index or (1 shl 1)
                }
                2 -> {
                    bannerAdsId = dec.decodeStringElement(descriptor, 2)
                    index = index or (1 shl 2)
                }
                3 -> {
                    dec.decodeStringElement(descriptor, 3)
                    index = index or (1 shl 3)
                }
                4 -> {
                    interstitialAdsId = dec.decodeStringElement(descriptor, 4)
                    index = index or (1 shl 4)
                }
                5 -> {
                    dec.decodeStringElement(descriptor, 5)
                    index = index or (1 shl 5)
                }
                6 -> {
                    dec.decodeStringElement(descriptor, 6)
                    index = index or (1 shl 6)
                }
                7 -> {
                    dec.decodeStringElement(descriptor, 7)
                    index = index or (1 shl 7)
                }
                8 -> {
                    dec.decodeStringElement(descriptor, 8)
                    index = index or (1 shl 8)
                }
                9 -> {
                    dec.decodeStringElement(descriptor, 9)
                    index = index or (1 shl 9)
                }
                10 -> {
                    dec.decodeStringElement(descriptor, 10)
                    index = index or (1 shl 10)
                }
                11 -> {
                    dec.decodeStringElement(descriptor, 11)
                    index = index or (1 shl 11)
                }
                12 -> {
                    dec.decodeStringElement(descriptor, 12)
                    index = index or (1 shl 12)
                }
                13 -> {
                    dec.decodeStringElement(descriptor, 13)
                    index = index or (1 shl 13)
                }
                14 -> {
                    dec.decodeStringElement(descriptor, 14)
                    index = index or (1 shl 14)
                }
                15 -> {
                    dec.decodeStringElement(descriptor, 15)
                    index = index or (1 shl 15)
                }
                16 -> {
                    dec.decodeStringElement(descriptor, 16)
                    index = index or (1 shl 16)
                }
                -1 -> flag = false
                else -> throw SerializationException("An unknown field for index $di")
            }
        }
        // Closes the structure only after the loop has consumed every element.
        dec.endStructure(descriptor)
        // Passes the mask first, then the open-app, banner and interstitial ids.
        return AdConfigImpl(index, openAppAdsId, bannerAdsId, interstitialAdsId)
    }
}
