/*
 * Immutable set of four corner sizes for a shape.
 */
package app.shape;

import app.corners.CornerSize;
import app.corners.FixedCornerSize;

public final class ShapeAppearance {
    /**
     * A shared corner size of zero.
     */
    public static final FixedCornerSize ZERO = new FixedCornerSize(0.0f);
    public final CornerSize bottomLeftCorner;
    public final CornerSize bottomRightCorner;
    public final CornerSize topLeftCorner;
    public final CornerSize topRightCorner;

    /**
     * The parameter order is topLeft, bottomLeft, topRight, bottomRight, which differs from the
     * assignment order below.
     */
    public ShapeAppearance(CornerSize topLeft, CornerSize bottomLeft, CornerSize topRight, CornerSize bottomRight) {
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomRightCorner = bottomRight;
        this.bottomLeftCorner = bottomLeft;
    }
}
