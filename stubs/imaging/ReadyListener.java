// Stand-in for a Cast framework image listener under a recovered name: given a loaded bitmap and
// the kind of holder that passes it on.
package imaging;

import android.graphics.Bitmap;

public interface ReadyListener {
    void applyBitmap(Bitmap bitmap, int kind);
}
