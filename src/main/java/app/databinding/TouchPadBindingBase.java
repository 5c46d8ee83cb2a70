/*
 * Holds the touch pad view for a layout that tracks no observable fields, along with a fixed
 * PAD_TYPE constant of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.SamsungTouchPadView;

public abstract class TouchPadBindingBase extends ViewDataBinding {

    public static final int PAD_TYPE = 0;

    public final SamsungTouchPadView touchPad;

    public TouchPadBindingBase(Object dataBindingComponent, View root, SamsungTouchPadView touchPad) {
        super(dataBindingComponent, root, 0);
        this.touchPad = touchPad;
    }
}
