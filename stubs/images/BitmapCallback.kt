// Stand-in for the Cast framework's bitmap-loaded callback.
package images

import android.graphics.Bitmap

interface BitmapCallback {
    fun onBitmapLoaded(bitmap: Bitmap?)
}
