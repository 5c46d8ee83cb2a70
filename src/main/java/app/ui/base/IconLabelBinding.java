/*
 * Abstract base keeping an icon view and a label TextView as final fields, set once by a subclass
 * constructor from its mapped views and read in that subclass's executeBindings.
 */
package app.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {


    public final AppCompatImageView iconView;
    public final TextView labelText;

    public IconLabelBinding(Object _bindingComponent, View _root,AppCompatImageView iconView,
             TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelText = labelText;
    }

}
