/*
 * Base for a binding that holds a CardView and a ConstraintLayout from one layout and passes the
 * root view on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout rootLayout;

    public CardBindingBase(Object obj, View view, CardView cardView, ConstraintLayout constraintLayout) {
        // Zero local fields, so no observable value is watched.
        super(obj, view, 0);
        this.cardView = cardView;
        this.rootLayout = constraintLayout;
    }
}
