/*
 * Abstract base that holds one SamsungTouchPadView for a subclass to bind, with no observable
 * fields tracked. DEFAULT_VALUE is a static zero that nothing here reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.SamsungTouchPadView;

public abstract class TouchPadBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final SamsungTouchPadView touchPad;

    public TouchPadBaseBinding(Object _bindingComponent, View _root, SamsungTouchPadView touchPad) {
        super(_bindingComponent, _root, 0);
        this.touchPad = touchPad;
    }
}
