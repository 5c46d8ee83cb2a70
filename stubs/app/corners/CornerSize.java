// Material's corner size under the name app.shape.ShapeAppearance uses: it is Material's own
// com.google.android.material.shape.CornerSize, no member added.
package app.corners;

public interface CornerSize extends com.google.android.material.shape.CornerSize {
}
