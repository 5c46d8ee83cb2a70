/*
 * Abstract binding for a PIN entry screen that holds an input field, three text views and a
 * PinCodeViewModel reference.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.main.viewmodel.PinCodeViewModel;

public abstract class PinCodeBinding extends ViewDataBinding {
    public final TextView messageView;
    public final EditText pinInput;
    public final TextView subtitleView;
    public final TextView titleView;
    public PinCodeViewModel viewModel;

    public PinCodeBinding(Object obj, View view, EditText editText, TextView textView, TextView textView2, TextView textView3) {
        // One observable slot is reserved; after the view, the arguments come as input, title,
        // subtitle, message.
        super(obj, view, 1);
        this.pinInput = editText;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.messageView = textView3;
    }
}
