/*
 * Abstract base for a layout with a root ConstraintLayout, an icon and two text views, each kept
 * as a public final field that subclasses fill through the constructor. The 0 passed to
 * ViewDataBinding is the number of observable local fields it tracks, so this base watches
 * nothing.
 */
package app.databinding;

import android.view.View;

public abstract class ImageTextLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final android.widget.TextView title;
    public final android.widget.TextView message;
    public ImageTextLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatImageView icon
        , android.widget.TextView title
        , android.widget.TextView message
    ) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.message = message;
    }
}
