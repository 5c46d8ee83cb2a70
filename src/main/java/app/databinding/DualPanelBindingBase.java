/*
 * Abstract data-binding base that holds final references to two LinearLayoutCompat panels plus a
 * title and a message text view. A subclass passes in the already-mapped views, and the
 * constructor only stores them without registering any observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class DualPanelBindingBase extends ViewDataBinding {

  public final LinearLayoutCompat leftPanel;

  public final LinearLayoutCompat rightPanel;

  public final TextView titleView;

  public final TextView messageView;

  public DualPanelBindingBase(Object _bindingComponent, View _root,
      LinearLayoutCompat leftPanel, LinearLayoutCompat rightPanel, TextView titleView,
      TextView messageView) {
    super(_bindingComponent, _root, 0);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.titleView = titleView;
    this.messageView = messageView;
   }

}
