package app.databinding;

import android.view.View;

import androidx.databinding.u_2;

/**
 * Holds no view references; RemoteControlBinding4 keeps its buttons only as constructor locals.
 */
public abstract class RemoteControlBindingBase extends u_2 {

    public static final int CLASS_INIT = 0;


    public RemoteControlBindingBase(Object obj, View view) {
        super(0, view, obj);

    }

}
