/*
 * Abstract binding base for a tabbed screen that keeps a TabLayout, a ViewPager2 and the included
 * toolbar's own binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBindingBase extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final ToolbarAppBinding toolbarBinding;

  public final ViewPager2 viewPager;



  public MainTabsBindingBase(Object _bindingComponent, View _root, TabLayout tabLayout,
      ToolbarAppBinding toolbar, ViewPager2 viewPager) {
    // One local field ID is reserved. ImagesFragmentBinding uses it as field 0 to watch the
    // toolbar binding.
    super(_bindingComponent, _root, 1);
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbar;
    this.viewPager = viewPager;
   }

}
