package app.databinding;

import android.view.View;

import androidx.databinding.u_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends u_2 {

   public final TabLayout tabLayout;
   public final ToolbarAppBinding toolbarApp;
   public final ViewPager2 viewPager;

   public MainTabsBinding(Object _bindingComponent, View _root, TabLayout tabLayout, ToolbarAppBinding toolbarApp, ViewPager2 viewPager) {
      // Tabs and pager sit with an included toolbar binding. 1 is passed up here, where the plain
      // layouts pass 0.
      super(1, _root, _bindingComponent);
      this.tabLayout = tabLayout;
      this.toolbarApp = toolbarApp;
      this.viewPager = viewPager;
   }

}
