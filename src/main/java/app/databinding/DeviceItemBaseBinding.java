package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one device row. llContainer is the row's root: DeviceItemBinding takes it from slot 0
 * and clears its tag.
 */
public abstract class DeviceItemBaseBinding extends ViewDataBinding {

   public static final int defaultValue = 0;
   public final AppCompatImageView ivConnect;
   public final LinearLayoutCompat llContainer;
   public final TextView tvDetail;
   public final TextView tvTitle;

   public DeviceItemBaseBinding(Object _bindingComponent, View _root, AppCompatImageView ivConnect, LinearLayoutCompat llContainer, TextView tvDetail, TextView tvTitle) {
      super(_bindingComponent, _root, 0);
      this.ivConnect = ivConnect;
      this.llContainer = llContainer;
      this.tvDetail = tvDetail;
      this.tvTitle = tvTitle;
   }
}
