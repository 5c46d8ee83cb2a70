/*
 * Holds the views of a device info card as final fields set once by the constructor: a root
 * layout, two rows, label and value text views for name, model and IP, and a status text. The 0
 * passed to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.model.model.PremiumPriceData;

public abstract class DeviceInfoBindingBase extends ViewDataBinding {

    /**
     * The only non-final field. The constructor leaves it null, and nothing in this class reads
     * it.
     */
    public PremiumPriceData deviceInfo;

    public final ConstraintLayout rootLayout;

    public final LinearLayoutCompat rowOne;

    public final LinearLayoutCompat rowTwo;

    public final TextView labelName;

    public final TextView valueName;

    public final TextView labelModel;

    public final TextView valueModel;

    public final TextView labelIp;

    public final TextView valueIp;

    public final TextView valueStatus;

    public DeviceInfoBindingBase(Object dataBindingComponent,
                                 View root,
                                 ConstraintLayout rootLayout,
                                 LinearLayoutCompat rowOne,
                                 LinearLayoutCompat rowTwo,
                                 TextView labelName,
                                 TextView valueName,
                                 TextView labelModel,
                                 TextView valueModel,
                                 TextView labelIp,
                                 TextView valueIp,
                                 TextView valueStatus) {
        // The constructor only stores the views in the order they are passed; it binds no values
        // to them.
        super(dataBindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.labelName = labelName;
        this.valueName = valueName;
        this.labelModel = labelModel;
        this.valueModel = valueModel;
        this.labelIp = labelIp;
        this.valueIp = valueIp;
        this.valueStatus = valueStatus;
    }
}
