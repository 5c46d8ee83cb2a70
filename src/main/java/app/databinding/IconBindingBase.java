/*
 * Base for a binding whose one field is an included IconTitleBinding; it reserves one local field
 * slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconBindingBase extends ViewDataBinding {
    public final IconTitleBinding toolbar;

    public IconBindingBase(Object obj, View view, IconTitleBinding iconTitleBinding) {
        super(obj, view, 1);
        this.toolbar = iconTitleBinding;
    }
}
