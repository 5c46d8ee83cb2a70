/*
 * Holds the policy and terms text views of a terms layout, set once at construction, with no
 * observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TermsBindingBase extends ViewDataBinding {


    public final TextView tvPolicy;


    public final TextView tvTerm;


    public TermsBindingBase(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);

        this.tvPolicy = textView;

        this.tvTerm = textView2;
    }
}
