/*
 * Abstract data-binding base for an input dialog layout that exposes its EditText and the cancel
 * and send TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBaseBinding extends ViewDataBinding {

   public final EditText etInput;
   public final TextView tvCancel;
   public final TextView tvSend;

   public InputDialogBaseBinding(Object _bindingComponent, View _root, EditText etInput, TextView tvCancel, TextView tvSend) {
      super(_bindingComponent, _root, 0);
      this.etInput = etInput;
      this.tvCancel = tvCancel;
      this.tvSend = tvSend;
   }

}
