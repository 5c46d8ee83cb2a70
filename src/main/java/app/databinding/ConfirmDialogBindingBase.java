/*
 * Holds the title text and the yes and no controls of a confirm dialog layout, all fixed at
 * construction; the final 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBindingBase extends ViewDataBinding {


    public final LinearLayoutCompat llNo;


    public final LinearLayoutCompat llYes;


    public final TextView tvTitle;


    public ConfirmDialogBindingBase(Object obj, View view, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, TextView textView) {
        super(obj, view, 0);

        this.llNo = linearLayoutCompat;

        this.llYes = linearLayoutCompat2;

        this.tvTitle = textView;
    }

}
