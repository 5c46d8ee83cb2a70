package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.u_2;

public abstract class TwoTextBinding extends u_2 {
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The first TextView becomes the title and the second the subtitle.
     */
    public TwoTextBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
