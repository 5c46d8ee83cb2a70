package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.u_2;

public abstract class ContentLayoutBinding extends u_2 {
    public final ToolbarAppBinding innerBinding;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    /**
     * Only stores the three views. The parameter order is root layout, inner binding, then title
     * view.
     */
    public ContentLayoutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout2, ToolbarAppBinding innerBinding2, TextView titleView2) {
        super(1, root, bindingComponent);
        this.rootLayout = rootLayout2;
        this.innerBinding = innerBinding2;
        this.titleView = titleView2;
    }
}
