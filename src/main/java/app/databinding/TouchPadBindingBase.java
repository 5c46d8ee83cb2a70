package app.databinding;

import android.view.View;

import androidx.databinding.u_2;

import com.syleto.tvcast.ui.remote.widget.SamsungTouchPadView;

public abstract class TouchPadBindingBase extends u_2 {

    public static final int PAD_TYPE = 0;

    public final SamsungTouchPadView touchPad;

    /**
     * Stores the touch pad as given; a null argument stays null.
     */
    public TouchPadBindingBase(Object dataBindingComponent, View root, SamsungTouchPadView touchPad) {
        super(0, root, dataBindingComponent);
        this.touchPad = touchPad;
    }
}
