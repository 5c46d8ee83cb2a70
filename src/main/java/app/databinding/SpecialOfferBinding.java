/*
 * Abstract base for the special offer layout. It holds an icon, a LinearLayoutCompat and six text
 * views as final fields, plus a public mutable SpecialOfferViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel;

public abstract class SpecialOfferBinding extends ViewDataBinding {

    public SpecialOfferViewModel viewModel;

    /**
     * The count given to ViewDataBinding sizes the observed-field slots available to
     * updateRegistration and onFieldChange. Each view argument goes to the field of the same name.
     */
    public SpecialOfferBinding(Object _bindingComponent, View _root, AppCompatImageView icon,
                               LinearLayoutCompat layout, TextView textView1, TextView textView2, TextView textView3,
                               TextView textView4, TextView textView5, TextView textView6) {
        // Passes 4 to ViewDataBinding, where the item bases pass 0 and the toolbar bases pass 1.
        super(_bindingComponent, _root, 4);
        this.icon = icon;
        this.layout = layout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    public final AppCompatImageView icon;

    public final LinearLayoutCompat layout;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;
}
