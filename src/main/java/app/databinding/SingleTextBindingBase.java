/*
 * Holds one title text view for a layout with no tracked observable fields, as the 0 passed to
 * ViewDataBinding shows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBinding {

    public final TextView titleText;

    public SingleTextBindingBase(Object dataBindingComponent, View root, TextView titleText) {
        super(dataBindingComponent, root, 0);
        this.titleText = titleText;
    }
}
