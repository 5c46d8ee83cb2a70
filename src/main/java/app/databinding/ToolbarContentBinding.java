/*
 * Abstract base that holds a root ConstraintLayout, an included toolbar binding and a text view;
 * the constructor's titleText argument is stored as tvGotIt. Its super call tracks one observable
 * local field, which GotItDialogBinding uses for the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final ToolbarAppBinding toolbarBinding;
    public final TextView tvGotIt;

    public ToolbarContentBinding(Object obj, View view, ConstraintLayout contentLayout, ToolbarAppBinding toolbarBinding, TextView titleText) {
        super(obj, view, 1);
        this.contentLayout = contentLayout;
        this.toolbarBinding = toolbarBinding;
        this.tvGotIt = titleText;
    }
}
