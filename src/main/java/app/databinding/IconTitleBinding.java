/*
 * Abstract holder for a header's cast icon, premium icon and title, extended by CastHeaderBinding
 * and held as the header in the channel list and setting bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
    public final AppCompatImageView ivCast;
    public final AppCompatImageView ivPremium;
    public final TextView titleView;

    public IconTitleBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView) {
        // 0 observable slots: the header has nothing to watch.
        super(obj, view, 0);
        this.ivCast = appCompatImageView;
        this.ivPremium = appCompatImageView2;
        this.titleView = textView;
    }
}
