package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.u_2;

import com.syleto.tvcast.model.model.FileModel;

/**
 * Base for a file row. fileModel has no setter here and is read or written directly.
 */
public abstract class FileItemBaseBinding extends u_2 {
   public static final int defaultValue = 0;
   public FileModel fileModel;
   public final ConstraintLayout rootLayout;

   public FileItemBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
      super(0, _root, _bindingComponent);
      this.rootLayout = rootLayout;
   }

}
