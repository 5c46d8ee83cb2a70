package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.u_2;

public abstract class TermsBindingBase extends u_2 {


    public final TextView tvPolicy;


    public final TextView tvTerm;


    /**
     * The subclass passes tvPolicy before tvTerm; swapping the arguments swaps the fields.
     */
    public TermsBindingBase(Object obj, View view, TextView textView, TextView textView2) {
        super(0, view, obj);

        this.tvPolicy = textView;

        this.tvTerm = textView2;
    }
}
