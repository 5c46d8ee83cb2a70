package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsRowBindingBase extends ViewDataBinding {

    public static final int VERSION = 0;


    public final AppCompatImageView ivIcon;


    public final LinearLayoutCompat llRow;


    public final TextView tvLabel;


    /**
     * Arguments run icon, row, label. The three types differ, so a misordered call does not
     * compile.
     */
    public SettingsRowBindingBase(Object obj, View view, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, TextView textView) {
        super(obj, view, 0);

        this.ivIcon = appCompatImageView;

        this.llRow = linearLayoutCompat;

        this.tvLabel = textView;
    }

}
