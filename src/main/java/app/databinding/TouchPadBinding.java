package app.databinding;

import android.view.View;

import androidx.databinding.u_2;

import com.syleto.tvcast.ui.remote.widget.SamsungTouchPadView;

public abstract class TouchPadBinding extends u_2 {

    public static final int DEFAULT_FLAGS;
    public final SamsungTouchPadView touchPadView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Only stores the touch pad view passed in by the subclass.
     */
    public TouchPadBinding(Object bindingComponent, View root, SamsungTouchPadView touchPadView) {
        super(0, root, bindingComponent);
        this.touchPadView = touchPadView;
    }
}
