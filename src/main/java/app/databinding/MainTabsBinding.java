/*
 * Abstract data-binding base for a tabbed screen that holds a TabLayout, an included
 * ToolbarAppBinding and a ViewPager2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {

   public final TabLayout tabLayout;
   public final ToolbarAppBinding toolbarApp;
   public final ViewPager2 viewPager;

   public MainTabsBinding(Object _bindingComponent, View _root, TabLayout tabLayout, ToolbarAppBinding toolbarApp, ViewPager2 viewPager) {
      // Reserves one local observable slot for a subclass to register in.
      super(_bindingComponent, _root, 1);
      this.tabLayout = tabLayout;
      this.toolbarApp = toolbarApp;
      this.viewPager = viewPager;
   }

}
