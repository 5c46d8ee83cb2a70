package app.databinding;

import android.view.View;

import androidx.databinding.u_2;

/**
 * Base holding one included toolbar binding, which FragmentHostBinding tracks as index 0.
 */
public abstract class ToolbarContainerBinding extends u_2 {

    public final ToolbarAppBinding toolbar;

    public ToolbarContainerBinding(Object _bindingComponent, View _root, ToolbarAppBinding toolbar) {
        super(1, _root, _bindingComponent);
        this.toolbar = toolbar;
    }
}
