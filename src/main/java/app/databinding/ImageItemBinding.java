/*
 * Abstract base for an image item layout. It stores the root ConstraintLayout in root and the
 * image view in icon, and gives ViewDataBinding no observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

    public ImageItemBinding(Object _bindingComponent, View _root, ConstraintLayout root, AppCompatImageView image) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.icon = image;
    }

    public final ConstraintLayout root;

    public final AppCompatImageView icon;
}
