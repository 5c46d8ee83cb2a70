/*
 * Base type for the cast screen's binding. It holds final references to the screen's views and to
 * the included toolbar binding, plus the mutable view model that a subclass fills in through
 * setVariable. The constructor only stores what it is handed, so each field is exactly the view
 * the subclass located for it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.cast.viewmodel.CastViewModel;
import com.syleto.tvcast.ui.main.widget.GiftView;

public abstract class CastBinding extends ViewDataBinding {
  /**
   * Set by CastBindingImpl.setVariable for variable id 14. While it is null, executeBindings shows
   * the not-connected state and passes a null device list.
   */
  public CastViewModel mViewModel;

  public final EditText playbackInput;

  public final GiftView giftView;

  public final AppCompatImageView guideIcon;

  public final AppCompatImageView pointerIcon;

  public final AppCompatImageView secondaryIcon;

  public final ConstraintLayout mirrorLayout;

  public final ConstraintLayout remoteControlLayout;

  public final RecyclerView deviceList;

  public final IconTitleBinding toolbarBinding;

  public final TextView castText;

  public final TextView connectButton;

  public final TextView statusText;

  public CastBinding(Object _bindingComponent, View _root, EditText playbackInput,
      GiftView giftView, AppCompatImageView guideIcon, AppCompatImageView pointerIcon,
      AppCompatImageView secondaryIcon, ConstraintLayout mirrorLayout,
      ConstraintLayout remoteControlLayout, RecyclerView deviceList, IconTitleBinding toolbarView,
      TextView castText, TextView connectButton, TextView statusText) {
    // The 3 is the count of local observable slots, matching the slots 0, 1 and 2 that
    // CastBindingImpl handles in onFieldChange.
    super(_bindingComponent, _root, 3);
    this.playbackInput = playbackInput;
    this.giftView = giftView;
    this.guideIcon = guideIcon;
    this.pointerIcon = pointerIcon;
    this.secondaryIcon = secondaryIcon;
    this.mirrorLayout = mirrorLayout;
    this.remoteControlLayout = remoteControlLayout;
    this.deviceList = deviceList;
    this.toolbarBinding = toolbarView;
    this.castText = castText;
    this.connectButton = connectButton;
    this.statusText = statusText;
  }
}
