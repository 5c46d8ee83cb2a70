/*
 * Base for a binding that holds seven LinearLayoutCompat rows and a mutable FAQViewModel field for
 * subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.setting.viewmodel.FAQViewModel;

public abstract class FaqBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat llFirst;
    public final LinearLayoutCompat llSecond;
    public final LinearLayoutCompat llThird;
    public final LinearLayoutCompat llFourth;
    public final LinearLayoutCompat llFifth;
    public final LinearLayoutCompat llSixth;
    public final LinearLayoutCompat llSeventh;
    /**
     * Not final and not set here, so it stays null until it is assigned.
     */
    public FAQViewModel viewModel;

    public FaqBindingBase(Object obj, View view, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, LinearLayoutCompat linearLayoutCompat5, LinearLayoutCompat linearLayoutCompat6, LinearLayoutCompat linearLayoutCompat7) {
        // Reserves seven local field slots for ViewDataBinding to track observables in; none is
        // registered in this constructor.
        super(obj, view, 7);
        // The rows are stored in argument order, first through seventh.
        this.llFirst = linearLayoutCompat;
        this.llSecond = linearLayoutCompat2;
        this.llThird = linearLayoutCompat3;
        this.llFourth = linearLayoutCompat4;
        this.llFifth = linearLayoutCompat5;
        this.llSixth = linearLayoutCompat6;
        this.llSeventh = linearLayoutCompat7;
    }
}
