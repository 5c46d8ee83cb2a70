/*
 * Abstract binding exposing one SamsungTouchPadView from a subclass; it declares zero observable
 * fields, and DEFAULT_FLAGS is 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.SamsungTouchPadView;

public abstract class TouchPadBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final SamsungTouchPadView touchPadView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TouchPadBinding(Object bindingComponent, View root, SamsungTouchPadView touchPadView) {
        super(bindingComponent, root, 0);
        this.touchPadView = touchPadView;
    }
}
