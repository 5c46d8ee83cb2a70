/*
 * Abstract base for a tabbed layout that keeps its root, TabLayout, included toolbar binding and
 * ViewPager2 as final fields. It passes 1 as the local field count, so a subclass can register one
 * observable, at index 0.
 */
package app.databinding;

import android.view.View;

public abstract class MainTabsBinding2 extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final ToolbarAppBinding toolbar;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public MainTabsBinding2(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.google.android.material.tabs.TabLayout tabLayout
        , ToolbarAppBinding toolbar
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
