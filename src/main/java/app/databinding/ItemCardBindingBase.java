/*
 * Abstract binding base for a settings list item. It keeps the card, icon and title views plus the
 * SettingItem variable that subclasses bind into them. The static inflate creates the item from
 * item_setting_layout through DataBindingUtil, attaching it to the given parent only when
 * attachToRoot is true.
 */
package app.databinding;

import com.tvcast.chromecast.tv.syleto.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.syleto.tvcast.model.model.SettingItem;

public abstract class ItemCardBindingBase extends ViewDataBinding {

  public static final int NONE = 0;

  public final CardView cardView;
  public final AppCompatImageView iconView;
  public final TextView titleView;

  /**
   * Set by a subclass's setVariable and null until then. ItemTitleBinding binds a null item as a
   * null title and icon 0.
   */
  public SettingItem item;

  public ItemCardBindingBase(Object _bindingComponent, View _root, CardView cardView,
      AppCompatImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.iconView = iconView;
    this.titleView = titleView;
   }

    /** Inflates item_setting_layout through data binding, as a generated binding's factory does. */
    public static ItemCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_setting_layout, root, attachToRoot);
    }
}
