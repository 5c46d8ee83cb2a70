/*
 * Abstract data-binding base for a file list screen that holds a progress bar, a RecyclerView and
 * an AllFileViewModel variable that a subclass reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syleto.tvcast.ui.main.viewmodel.AllFileViewModel;

public abstract class FileListBaseBinding extends ViewDataBinding {

   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   public AllFileViewModel viewModel;

   public FileListBaseBinding(Object _bindingComponent, View _root, ProgressBar progressBar, RecyclerView recyclerView) {
      // Reserves two local observable slots; FileListBinding registers the loading flag in slot 0
      // and the item list in slot 1.
      super(_bindingComponent, _root, 2);
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
   }

}
