/*
 * Abstract binding for one language row: a card, check and flag images, the language name text and
 * a bindable LanguageItem. The static inflate helper inflates item_language_layout through
 * DataBindingUtil and returns it typed as this class, so callers get the concrete subclass without
 * naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

import com.syleto.tvcast.model.model.LanguageItem;

public abstract class LanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final AppCompatImageView flagImage;

  @NonNull
  public final TextView languageText;

  @Bindable
  public LanguageItem mLanguage;

  public LanguageItemBinding(Object _bindingComponent, View _root,
      CardView cardView, AppCompatImageView checkImage, AppCompatImageView flagImage,
      TextView languageText) {
    // No observable slots; the row is refreshed only by setting mLanguage through setVariable.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.checkImage = checkImage;
    this.flagImage = flagImage;
    this.languageText = languageText;
  }

    /** Inflates item_language_layout through data binding, as a generated binding's factory does. */
    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, adding the view to root is left to the caller, as with
        // LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.item_language_layout, root, attachToRoot);
    }
}
