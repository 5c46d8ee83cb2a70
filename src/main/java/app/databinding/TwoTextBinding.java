/*
 * Abstract binding with a title and a subtitle text view and no observable slots; the constructor
 * takes the title first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView subtitleView;
    public final TextView titleView;

    public TwoTextBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
