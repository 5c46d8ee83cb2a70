/*
 * Abstract base that stores an included ToolbarAppBinding in toolbar and gives ViewDataBinding one
 * observed-field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

    public final ToolbarAppBinding toolbar;

    public ToolbarContainerBinding(Object _bindingComponent, View _root, ToolbarAppBinding toolbar) {
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
    }
}
