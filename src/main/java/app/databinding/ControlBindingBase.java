/*
 * Holds the views of a control screen for a subclass to bind: a row layout, an image control, a
 * ViewPager and a toolbar include binding. The 1 passed to ViewDataBinding reserves one observable
 * slot for change tracking.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syleto.tvcast.ui.main.widget.ImageControlView;

public abstract class ControlBindingBase extends ViewDataBinding {

    public final LinearLayoutCompat controlRow;

    public final ImageControlView imageControl;

    public final ToolbarAppBinding toolbarInclude;

    public final ViewPager viewPager;

    public ControlBindingBase(Object dataBindingComponent,
            View root,
            LinearLayoutCompat controlRow,
            ImageControlView imageControl,
            ToolbarAppBinding toolbarInclude,
            ViewPager viewPager) {
        super(dataBindingComponent, root, 1);
        this.controlRow = controlRow;
        this.imageControl = imageControl;
        this.toolbarInclude = toolbarInclude;
        this.viewPager = viewPager;
    }
}
