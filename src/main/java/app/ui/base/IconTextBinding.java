/*
 * Abstract base holding an image view and two TextViews as final fields, filled from a subclass's
 * mapped view array, as EmptyStateBinding does with its empty-state image and texts.
 */
package app.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;

    public IconTextBinding(Object _bindingComponent, View _root,AppCompatImageView iconView,
             TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
