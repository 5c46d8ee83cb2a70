/*
 * Abstract binding exposing a RecyclerView and a bindable HowToUseViewModel; a subclass supplies
 * the list view and does the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.ui.setting.viewmodel.HowToUseViewModel;

public abstract class HowToUseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  public HowToUseViewModel mViewModel;

  public HowToUseBinding(Object _bindingComponent, View _root,
      RecyclerView list) {
    // One observable slot, which the subclass uses for the view model's item list.
    super(_bindingComponent, _root, 1);
    this.list = list;
  }
}
