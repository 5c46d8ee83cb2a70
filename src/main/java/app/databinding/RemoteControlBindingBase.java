/*
 * Binding base with no view fields that reserves no observable-field slots, passing 0 to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RemoteControlBindingBase extends ViewDataBinding {

    public static final int CLASS_INIT = 0;


    public RemoteControlBindingBase(Object obj, View view) {
        super(obj, view, 0);

    }

}
