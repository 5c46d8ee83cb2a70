/*
 * Abstract binding for a language screen: a RecyclerView of languages, an included
 * TitleBarBindingBase for the toolbar and a bindable LanguageViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.setting.viewmodel.LanguageViewModel;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView languageList;

  @Bindable
  public LanguageViewModel mViewModel;

  @NonNull
  public final TitleBarBindingBase toolbarBinding;

  public LanguageBinding(Object _bindingComponent, View _root,
      RecyclerView languageList, TitleBarBindingBase toolbarBinding) {
    // Two observable slots: the subclass uses slot 0 for the view model's items and slot 1 for the
    // toolbar binding.
    super(_bindingComponent, _root, 2);
    this.languageList = languageList;
    this.toolbarBinding = toolbarBinding;
  }
}
