package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.u_2;

/**
 * Base for an image item. The image argument is stored as icon, beside the root layout.
 */
public abstract class ImageItemBinding extends u_2 {

    public ImageItemBinding(Object _bindingComponent, View _root, ConstraintLayout root, AppCompatImageView image) {
        super(0, _root, _bindingComponent);
        this.root = root;
        this.icon = image;
    }

    public final ConstraintLayout root;

    public final AppCompatImageView icon;
}
