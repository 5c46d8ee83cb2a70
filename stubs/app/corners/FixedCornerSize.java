// Material's absolute corner size under the name app.shape.ShapeAppearance uses: it hands on to
// Material's AbsoluteCornerSize (final in the library, so it is held, not extended).
package app.corners;

import android.graphics.RectF;
import com.google.android.material.shape.AbsoluteCornerSize;

public final class FixedCornerSize implements CornerSize {
    private final AbsoluteCornerSize size;

    public FixedCornerSize(float size) {
        this.size = new AbsoluteCornerSize(size);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
