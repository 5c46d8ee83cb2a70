/*
 * Holds the main screen's four views, among them a ViewPager2 and a bottom bar, plus a public
 * MainViewModel slot. A concrete subclass supplies the views once through the constructor, and the
 * superclass tracks no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.LinearLayoutCompat adContainer;
    public final com.syleto.tvcast.ui.main.widget.bottombar.BottomBarView bottomBar;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public com.syleto.tvcast.ui.main.viewmodel.MainViewModel mViewModel;
    /**
     * Each parameter has a distinct type, so a misordered argument fails to compile rather than
     * binding the wrong view.
     */
    public MainActivityBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.LinearLayoutCompat adContainer
        , com.syleto.tvcast.ui.main.widget.bottombar.BottomBarView bottomBar
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.bottomBar = bottomBar;
        this.container = container;
        this.viewPager = viewPager;
    }

}
