/*
 * Base for a binding that holds an icon and left and right LinearLayoutCompat sections, stored by
 * position; it reserves no local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeButtonBindingBase extends ViewDataBinding {
    public final AppCompatImageView ivIcon;
    public final LinearLayoutCompat llLeft;
    public final LinearLayoutCompat llRight;

    public ThreeButtonBindingBase(Object obj, View view, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2) {
        super(obj, view, 0);
        this.ivIcon = appCompatImageView;
        // The first layout argument becomes llLeft and the second llRight, so argument order
        // matters.
        this.llLeft = linearLayoutCompat;
        this.llRight = linearLayoutCompat2;
    }
}
