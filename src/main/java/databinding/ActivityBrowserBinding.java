/*
 * Holds the browser screen's menu and pager views for callers, and gives back the root layout
 * through getRoot.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syleto.browser.widget.MenuBottomView;

/** View binding of activity_browser: the bottom menu and the tab pager. */
public final class ActivityBrowserBinding implements ViewBinding {
    /**
     * Private; callers reach it only through getRoot, the one method ViewBinding requires.
     */
    private final ConstraintLayout rootView;
    public final MenuBottomView menuView;
    public final ViewPager2 myPager;

    public ActivityBrowserBinding(ConstraintLayout rootView, MenuBottomView menuView,
            ViewPager2 myPager) {
        this.rootView = rootView;
        this.menuView = menuView;
        this.myPager = myPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
