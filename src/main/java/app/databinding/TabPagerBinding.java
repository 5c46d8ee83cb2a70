/*
 * Abstract base binding that holds a tab strip, an included toolbar binding and a ViewPager2 as
 * public final fields for its subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding  {

    // views
    public final TabLayout tabLayout;
    public final ToolbarAppBinding includedToolbar;
    public final ViewPager2 viewPager;

    public TabPagerBinding(Object _bindingComponent, View _root, TabLayout tabLayout, ToolbarAppBinding includedToolbar, ViewPager2 viewPager) {
        // The third argument gives ViewDataBinding one local field slot for change tracking.
        super(_bindingComponent, _root, 1);
        this.tabLayout = tabLayout;
        this.includedToolbar = includedToolbar;
        this.viewPager = viewPager;
    }
}
