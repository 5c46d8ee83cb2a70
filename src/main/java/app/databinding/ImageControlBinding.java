package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syleto.tvcast.ui.main.widget.ImageControlView;

/**
 * Base for the image screen with a control view, an included toolbar and a pager. It passes 1 to
 * ViewDataBinding, where the item bases pass 0.
 */
public abstract class ImageControlBinding extends ViewDataBinding {

    public ImageControlBinding(Object _bindingComponent, View _root, ImageControlView controlView, ToolbarAppBinding toolbar,
                               ViewPager viewPager) {
        super(_bindingComponent, _root, 1);
        this.imageControl = controlView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public final ImageControlView imageControl;

    public final ToolbarAppBinding toolbar;

    public final ViewPager viewPager;

}
