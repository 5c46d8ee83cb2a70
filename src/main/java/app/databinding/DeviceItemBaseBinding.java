/*
 * Abstract data-binding base for a device list item that holds its image, container and two text
 * views. A static inflate creates the bound view tree from item_cast_device_layout.
 */
package app.databinding;

import com.tvcast.chromecast.tv.syleto.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceItemBaseBinding extends ViewDataBinding {

   public static final int defaultValue = 0;
   public final AppCompatImageView ivConnect;
   public final LinearLayoutCompat llContainer;
   public final TextView tvDetail;
   public final TextView tvTitle;

   public DeviceItemBaseBinding(Object _bindingComponent, View _root, AppCompatImageView ivConnect, LinearLayoutCompat llContainer, TextView tvDetail, TextView tvTitle) {
      // Zero local observable slots, so a subclass has nothing to register for change callbacks.
      super(_bindingComponent, _root, 0);
      this.ivConnect = ivConnect;
      this.llContainer = llContainer;
      this.tvDetail = tvDetail;
      this.tvTitle = tvTitle;
   }

    /** Inflates item_cast_device_layout through data binding, as a generated binding's factory does. */
    public static DeviceItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate infers its return type, so the binding class for this layout
        // must extend DeviceItemBaseBinding, or the implicit cast throws ClassCastException. With
        // attachToRoot true, the new view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_cast_device_layout, root, attachToRoot);
    }
}
