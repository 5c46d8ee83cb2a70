/*
 * Exposes a single TouchPadView from a layout as a final field set by a subclass constructor;
 * variables and rebinding are left to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.TouchPadView;

public abstract class TouchPadBinding4 extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TouchPadView touchPad;

    public TouchPadBinding4(Object obj, View view, TouchPadView touchPadView) {
        super(obj, view, 0);
        this.touchPad = touchPadView;
    }

}
