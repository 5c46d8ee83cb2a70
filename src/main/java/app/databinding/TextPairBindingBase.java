package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.u_2;

public abstract class TextPairBindingBase extends u_2 {

    public final TextView textOne;

    public final TextView textTwo;

    public TextPairBindingBase(Object dataBindingComponent,
            View root,
            TextView textOne,
            TextView textTwo) {
        // Both views are stored as given, with no check for null.
        super(0, root, dataBindingComponent);
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
