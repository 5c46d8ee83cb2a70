/*
 * Holds the views of a remote page: two kinds of pager, a circle indicator, three image icons and
 * four RemoteButtonViews. A subclass constructor supplies each view once, and the final fields are
 * read directly. The subclass implements variables and rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonView;
import com.syleto.tvcast.ui.remote.widget.SwipeLockableViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class RemoteViewPagerBinding extends ViewDataBinding {
    public final RemoteButtonView button1;
    public final RemoteButtonView button2;
    public final RemoteButtonView button3;
    public final AppCompatImageView directionalIcon;
    public final CircleIndicator indicator;
    public final ViewPager legacyPager;
    public final RemoteButtonView primaryButton;
    public final AppCompatImageView topIcon;
    public final AppCompatImageView touchIcon;
    public final SwipeLockableViewPager viewPager;

    /**
     * Parameter order differs from field order. The swipe-lockable pager comes first and the
     * androidx ViewPager last, and the three image views go in turn to topIcon, directionalIcon
     * and touchIcon.
     */
    public RemoteViewPagerBinding(Object obj, View view, SwipeLockableViewPager swipeLockableViewPager, RemoteButtonView remoteButtonView, CircleIndicator circleIndicator, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, RemoteButtonView remoteButtonView2, RemoteButtonView remoteButtonView3, RemoteButtonView remoteButtonView4, ViewPager viewPager) {
        super(obj, view, 0);
        this.viewPager = swipeLockableViewPager;
        this.primaryButton = remoteButtonView;
        this.indicator = circleIndicator;
        this.topIcon = appCompatImageView;
        this.directionalIcon = appCompatImageView2;
        this.touchIcon = appCompatImageView3;
        this.button1 = remoteButtonView2;
        this.button2 = remoteButtonView3;
        this.button3 = remoteButtonView4;
        this.legacyPager = viewPager;
    }

}
