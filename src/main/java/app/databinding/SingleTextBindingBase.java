package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.u_2;

public abstract class SingleTextBindingBase extends u_2 {

    public final TextView titleText;

    public SingleTextBindingBase(Object dataBindingComponent, View root, TextView titleText) {
        // Stores the title view as given; a null argument stays null.
        super(0, root, dataBindingComponent);
        this.titleText = titleText;
    }
}
