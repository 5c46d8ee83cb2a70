/*
 * Abstract binding that holds a root ConstraintLayout, an included ToolbarAppBinding and the
 * tvGotIt text view, the last assigned from the titleView2 parameter. It declares one observable
 * local field to ViewDataBinding, unlike the other abstract bindings here, which declare zero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    public final ToolbarAppBinding innerBinding;
    public final ConstraintLayout rootLayout;
    public final TextView tvGotIt;

    public ContentLayoutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout2, ToolbarAppBinding innerBinding2, TextView titleView2) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout2;
        this.innerBinding = innerBinding2;
        this.tvGotIt = titleView2;
    }
}
