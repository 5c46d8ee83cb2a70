package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public abstract class IntroBinding extends ViewDataBinding {
    public final CircleIndicator3 indicator;
    public final ViewPager2 pager;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Both TextView parameters share a type, so order decides the field: the first goes to
     * titleView, the second to subtitleView.
     */
    public IntroBinding(Object obj, View view, TextView textView, TextView textView2, CircleIndicator3 circleIndicator3, ViewPager2 viewPager2) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.indicator = circleIndicator3;
        this.pager = viewPager2;
    }

}
