package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base that exposes one ImageView, ivLoading. The shown subclass fills it from slot 1.
 */
public abstract class LoadingImageBindingBase extends ViewDataBinding {
    public final ImageView ivLoading;

    public LoadingImageBindingBase(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.ivLoading = imageView;
    }
}
