/*
 * Abstract base for bindings that expose one image view, with a static inflate helper for the
 * banner item layout.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

public abstract class ImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView imageView;

    public ImageBinding(Object _bindingComponent, View _root, AppCompatImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }


    /** Inflates item_banner_layout through data binding, as a generated binding's factory does. */
    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to ImageBinding on return, so the binding created for this
        // layout must extend this class, or the call throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_banner_layout, root, attachToRoot);
    }
}
