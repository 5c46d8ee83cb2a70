// Stand-in for Glide's header listener of ImageDecoder (not in the served Glide): asks the decoder
// for the requested size, when one is given.
package decode

import android.graphics.ImageDecoder
import com.bumptech.glide.load.Options

class DecodeSizeListener(@JvmField val width: Int, @JvmField val height: Int, @JvmField val options: Options) :
    ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height)
        }
    }
}
