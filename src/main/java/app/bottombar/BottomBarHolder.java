/*
 * Holds one BottomBarView reference, set once by the constructor and exposed as a final public
 * field.
 */
package app.bottombar;

import com.syleto.tvcast.ui.main.widget.bottombar.BottomBarView;

public final class BottomBarHolder {
    public final BottomBarView bottomBar;

    public BottomBarHolder(BottomBarView bottomBarView) {
        this.bottomBar = bottomBarView;
    }
}
