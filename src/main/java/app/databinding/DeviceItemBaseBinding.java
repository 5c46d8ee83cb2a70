package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.u_2;

/**
 * Base for one device row. llContainer is the row's root: DeviceItemBinding takes it from slot 0
 * and clears its tag.
 */
public abstract class DeviceItemBaseBinding extends u_2 {

   public static final int defaultValue = 0;
   public final AppCompatImageView ivConnect;
   public final LinearLayoutCompat llContainer;
   public final TextView tvDetail;
   public final TextView tvTitle;

   public DeviceItemBaseBinding(Object _bindingComponent, View _root, AppCompatImageView ivConnect, LinearLayoutCompat llContainer, TextView tvDetail, TextView tvTitle) {
      super(0, _root, _bindingComponent);
      this.ivConnect = ivConnect;
      this.llContainer = llContainer;
      this.tvDetail = tvDetail;
      this.tvTitle = tvTitle;
   }
}
