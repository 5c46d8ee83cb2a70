/*
 * Abstract base that keeps a layout's single RemoteButtonDirectionalView as a final field and
 * tracks no observable local fields (0 is passed to super). NONE is a constant 0, set in the
 * static block.
 */
package app.databinding;

import android.view.View;

public abstract class RemoteButtonDirectionalBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public final com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView directionalView;

    static {
        NONE = 0;
    }

    public RemoteButtonDirectionalBinding(Object _bindingComponent, View _root
        , com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView directionalView
    ) {
        super(_bindingComponent, _root, 0);
        this.directionalView = directionalView;
    }
}
