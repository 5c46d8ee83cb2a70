package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final ConstraintLayout containerView;
    public final AppCompatImageView iconView;
    public final TextView titleView;

    /**
     * Unlike the sibling bindings, view comes first and the component last. The component still
     * goes to super as the third argument.
     */
    public HeaderBinding(View view, TextView textView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, Object component) {
        super(component, view, 0);
        this.iconView = appCompatImageView;
        this.containerView = constraintLayout;
        this.titleView = textView;
    }

}
