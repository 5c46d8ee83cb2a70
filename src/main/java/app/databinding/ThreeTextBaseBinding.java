package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.u_2;

/**
 * Declares no variable fields, only three text views.
 */
public abstract class ThreeTextBaseBinding extends u_2 {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Views are assigned in parameter order. Swapping two arguments would compile and route text
     * to the wrong view.
     */
    public ThreeTextBaseBinding(Object _bindingComponent, View _root, TextView firstText, TextView secondText, TextView thirdText) {
        super(0, _root, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
