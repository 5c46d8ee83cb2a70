/*
 * Switches the main activity's view pager to the page that matches the bottom bar item the user
 * picked.
 */
package app.callbacks;

import app.bottombar.BottomBarListener;
import app.bottombar.BottomBarMenu;
import app.databinding.MainActivityBinding;

import com.syleto.tvcast.ui.main.activity.MainActivity;

public final class TabSelectionHandler implements BottomBarListener {
    public final MainActivity activity;

    public TabSelectionHandler(MainActivity activity) {
        this.activity = activity;
    }

    public void onMenuItemSelected(BottomBarMenu menuItem) {
        // The item type's ordinal serves directly as the page index: ordinals 0 to 3 select pages
        // 0 to 3, and any other ordinal is ignored.
        int i = menuItem.type.ordinal();
        if (i != 0) {
            if (i != 1) {
                // Passing false jumps to the page at once, without a smooth scroll.
                if (i == 2) {
                    ((MainActivityBinding) activity.getBinding()).viewPager.setCurrentItem(2, false);
                    return;
                } else if (i != 3) {
                    return;
                }
                ((MainActivityBinding) activity.getBinding()).viewPager.setCurrentItem(3, false);
                return;
            }
            ((MainActivityBinding) activity.getBinding()).viewPager.setCurrentItem(1, false);
            return;
        }
        ((MainActivityBinding) activity.getBinding()).viewPager.setCurrentItem(0, false);
    }
}
