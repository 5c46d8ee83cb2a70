/*
 * Holds a layout's single directional-pad view for a concrete subclass to supply. No data variable
 * is declared, and the superclass tracks no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class DirectionalPadBinding2 extends ViewDataBinding {

    public static final int ZERO = 0;

    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView directionalButton;
    public DirectionalPadBinding2(Object _bindingComponent, View _root
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView directionalButton
    ) {
        super(_bindingComponent, _root, 0);
        this.directionalButton = directionalButton;
    }

}
