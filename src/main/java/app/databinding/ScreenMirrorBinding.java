/*
 * Abstract base for the screen mirror layout, keeping an ad container, the included toolbar
 * binding, three tab text views and a ViewPager2 as final fields. It passes 1 local field to
 * ViewDataBinding; ScreenMirrorBindingImpl's onFieldChange treats that field, index 0, as the
 * toolbar binding.
 */
package app.databinding;

import android.view.View;

public abstract class ScreenMirrorBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat adContainer;
    public final ToolbarAppBinding toolbar;
    public final android.widget.TextView tvDirect;
    public final android.widget.TextView tvSmart;
    public final android.widget.TextView tvWeb;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public ScreenMirrorBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.LinearLayoutCompat adContainer
        , ToolbarAppBinding toolbar
        , android.widget.TextView tvDirect
        , android.widget.TextView tvSmart
        , android.widget.TextView tvWeb
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, 1);
        this.adContainer = adContainer;
        this.toolbar = toolbar;
        this.tvDirect = tvDirect;
        this.tvSmart = tvSmart;
        this.tvWeb = tvWeb;
        this.viewPager = viewPager;
    }
}
