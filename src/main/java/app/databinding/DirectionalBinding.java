package app.databinding;

import android.view.View;

import androidx.databinding.u_2;

import com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView;

public abstract class DirectionalBinding extends u_2 {

    public static final int DEFAULT_FLAGS;
    public final RemoteButtonDirectionalView directionalView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Only stores the directional button view passed in by the subclass.
     */
    public DirectionalBinding(Object bindingComponent, View root, RemoteButtonDirectionalView directionalView) {
        super(0, root, bindingComponent);
        this.directionalView = directionalView;
    }
}
