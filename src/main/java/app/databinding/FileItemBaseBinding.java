/*
 * Abstract data-binding base for a music item layout that holds the root ConstraintLayout and a
 * FileModel variable, with a static inflate for item_music_layout.
 */
package app.databinding;

import com.tvcast.chromecast.tv.syleto.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.model.model.FileModel;

public abstract class FileItemBaseBinding extends ViewDataBinding {
   public static final int defaultValue = 0;
   /**
    * Mutable, and left unassigned by this constructor.
    */
   public FileModel fileModel;
   public final ConstraintLayout rootLayout;

   public FileItemBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
      super(_bindingComponent, _root, 0);
      this.rootLayout = rootLayout;
   }

    /** Inflates item_music_layout through data binding, as a generated binding's factory does. */
    public static FileItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast implicitly to FileItemBaseBinding, so the binding class bound to
        // item_music_layout must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.item_music_layout, root, attachToRoot);
    }
}
