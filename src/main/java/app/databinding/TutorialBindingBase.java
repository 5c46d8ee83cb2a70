package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.u_2;

public abstract class TutorialBindingBase extends u_2 {

    public final ConstraintLayout layout;

    public final ToolbarAppBinding toolbarInclude;

    public final TextView tvGotIt;

    public TutorialBindingBase(Object dataBindingComponent, View root, ConstraintLayout layout, ToolbarAppBinding toolbarInclude, TextView tvGotIt) {
        // Passes 1 to the superclass; its subclass TutorialBinding handles exactly one index, 0,
        // in l().
        super(1, root, dataBindingComponent);
        this.layout = layout;
        this.toolbarInclude = toolbarInclude;
        this.tvGotIt = tvGotIt;
    }
}
