/*
 * Abstract base holding an image view, a second view and a TextView as final fields. It also has a
 * mutable data slot that a subclass's setVariable fills, as ToolbarBinding does for variable 14.
 */
package app.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconViewTextBinding extends ViewDataBinding {

    public Object data;
    public final AppCompatImageView iconView;
    public final View dividerView;
    public final TextView labelText;

    public IconViewTextBinding(Object _bindingComponent, View _root,AppCompatImageView iconView,
             View dividerView, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.labelText = labelText;
    }

}
