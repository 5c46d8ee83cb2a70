/*
 * Binding for a layout that includes toolbar_app. mapBindings creates five slots with the included
 * ToolbarAppBinding in slot 1, and the constructor attaches that inner binding to this one.
 * executeBindings, hasPendingBindings and invalidateAll each handle this binding's own flags and
 * then forward to the inner binding. Only variable id 14 is accepted, and its value is not stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.tvcast.chromecast.tv.syleto.R;

public final class GotItBinding extends ContentLayoutBinding {

   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public GotItBinding(View _root) {
      this(_root, ViewDataBinding.mapBindings(null, _root, 5, sIncludes, sViewsWithIds));
   }

   private GotItBinding(View _root, Object[] bindings) {
      // Slot 0 is the root ConstraintLayout, slot 1 the included binding and slot 4 tvGotIt; slots
      // 2 and 3 are llContent and iv1 from the id table.
      super(null, _root, (ConstraintLayout)bindings[0], (ToolbarAppBinding)bindings[1], (TextView)bindings[4]);
      this.dirtyFlags = -1L;
      AppCompatImageView iv1 = (AppCompatImageView)bindings[3];
      LinearLayoutCompat llContent = (LinearLayoutCompat)bindings[2];
      super.rootLayout.setTag((Object)null);
      ViewDataBinding includedBinding = super.innerBinding;
      if(includedBinding != null) {
         // Marks this binding as the container, so rebind requests from the toolbar binding are
         // routed through this one.
         setContainedBinding(includedBinding);
      }

      _root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // This binding has no expressions of its own, so its only work is running the toolbar
      // binding's pending bindings.
      executeBindingsOn(super.innerBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding counts as pending for this one.
      if(super.innerBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 is the full-invalidate bit here, kept apart from bit 1, which onFieldChange sets
         // for the toolbar slot.
         this.dirtyFlags = 4L;
      }

      super.innerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if(localFieldId != 0) {
         return false;
      } else {
         ToolbarAppBinding toolbarApp = (ToolbarAppBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if(14 == variableId) {
         // The cast throws ClassCastException for a value that is not a BaseViewModel; null
         // passes.
         BaseViewModel viewModel = (BaseViewModel)value;
         return true;
      } else {
         return false;
      }
   }

   static {
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
      sIncludes = includes;
      // The view in slot 0, the root, holds the toolbar_app include, and its binding goes into
      // slot 1.
      includes.setIncludes(0, new String[]{"toolbar_app"}, new int[]{1}, new int[]{R.layout.toolbar_app});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.llContent, 2);
      sViewsWithIds.put(R.id.iv1, 3);
      sViewsWithIds.put(R.id.tvGotIt, 4);
   }
}
