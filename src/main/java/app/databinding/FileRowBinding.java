/*
 * Base type for a cast menu row. It keeps the row's icon, container and title views plus a
 * CastMenu item field, and offers a static inflate that builds the row from its layout.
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

import com.syleto.tvcast.model.model.CastMenu;

public abstract class FileRowBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public CastMenu mItem;

  public final AppCompatImageView iconView;

  public final LinearLayoutCompat container;

  public final TextView titleText;

  public FileRowBinding(Object _bindingComponent, View _root, AppCompatImageView icon,
      LinearLayoutCompat container, TextView title) {
    // 0 local observable slots: the row watches no observable values.
    super(_bindingComponent, _root, 0);
    this.iconView = icon;
    this.container = container;
    this.titleText = title;
  }

    /** Inflates item_cast_menu_layout through data binding, as a generated binding's factory does. */
    public static FileRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cast_menu_layout, root, attachToRoot);
    }
}
