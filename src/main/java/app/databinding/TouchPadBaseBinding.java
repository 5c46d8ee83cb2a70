package app.databinding;

import android.view.View;

import androidx.databinding.u_2;

import com.syleto.tvcast.ui.remote.widget.SamsungTouchPadView;

public abstract class TouchPadBaseBinding extends u_2 {

    /**
     * Set in a static block, so it is not a compile-time constant and is not inlined into callers.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final SamsungTouchPadView touchPad;

    public TouchPadBaseBinding(Object _bindingComponent, View _root, SamsungTouchPadView touchPad) {
        super(0, _root, _bindingComponent);
        this.touchPad = touchPad;
    }
}
