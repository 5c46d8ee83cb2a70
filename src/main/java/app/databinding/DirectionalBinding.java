/*
 * Abstract binding exposing a single RemoteButtonDirectionalView supplied by a subclass; it
 * declares no observable fields, and DEFAULT_FLAGS is 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView;

public abstract class DirectionalBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final RemoteButtonDirectionalView directionalView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public DirectionalBinding(Object bindingComponent, View root, RemoteButtonDirectionalView directionalView) {
        super(bindingComponent, root, 0);
        this.directionalView = directionalView;
    }
}
