/*
 * Holds the tutorial screen's root layout, a toolbar include binding and the tvGotIt text view.
 * The 1 passed to ViewDataBinding reserves one observable slot, which TutorialBinding uses for the
 * toolbar include.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TutorialBindingBase extends ViewDataBinding {

    public final ConstraintLayout layout;

    public final ToolbarAppBinding toolbarInclude;

    public final TextView tvGotIt;

    public TutorialBindingBase(Object dataBindingComponent, View root, ConstraintLayout layout, ToolbarAppBinding toolbarInclude, TextView tvGotIt) {
        super(dataBindingComponent, root, 1);
        this.layout = layout;
        this.toolbarInclude = toolbarInclude;
        this.tvGotIt = tvGotIt;
    }
}
