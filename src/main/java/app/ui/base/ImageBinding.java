package app.ui.base;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a single image view, fixed at construction.
 */
public abstract class ImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView imageView;

    public ImageBinding(Object _bindingComponent, View _root, AppCompatImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

}
