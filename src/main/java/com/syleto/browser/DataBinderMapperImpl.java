/*
 * Resolves data-binding objects for two layouts of this module. A static SparseIntArray turns a
 * layout resource id into a small local index, and getDataBinder switches on that index, checks
 * the root view's tag and builds the matching binding class around the view. collectDependencies
 * names the base adapters mapper and the core module's mapper, so layouts unknown here can be
 * resolved by those.
 */
package com.syleto.browser;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

import java.util.ArrayList;
import java.util.List;

import browserbinding.ItemMenuBottomViewBinding;
import browserbinding.ItemSearchViewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ITEMMENUBOTTOMVIEW = 1;

  private static final int LAYOUT_ITEMSEARCHVIEW = 2;

  public static final SparseIntArray layoutIdLookup;

  // Maps layout resource ids to the local binding indices used below.
  static {
    layoutIdLookup = new SparseIntArray(2);
    layoutIdLookup.put(R.layout.item_menu_bottom_view, LAYOUT_ITEMMENUBOTTOMVIEW);
    layoutIdLookup.put(R.layout.item_search_view, LAYOUT_ITEMSEARCHVIEW);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syleto.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_search_view yields 2 and reaches the LAYOUT_ITEMSEARCHVIEW case,
    // while any other id yields 0 and skips straight to return null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMMENUBOTTOMVIEW: {
          // Only the exact tag string matches; a known layout whose root carries any other tag
          // throws IllegalArgumentException instead of returning null.
          if ("layout/item_menu_bottom_view_0".equals(tag)) {
            return new ItemMenuBottomViewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_menu_bottom_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHVIEW: {
          if ("layout/item_search_view_0".equals(tag)) {
            return new ItemSearchViewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_search_view is invalid. Received: ", tag));
        }
      }
    }
    // Null tells the data-binding framework that this mapper has no binding for the id, leaving it
    // to the mappers from collectDependencies.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For a known layout whose first view has a tag the result is still null; this overload throws
    // only when that tag is missing.
    return null;
  }

  // The generated tag and BR name tables are not in the sources; nothing in the app binds by tag or
  // asks for a BR name, so an unknown answer (0, null) is returned as for a layout of another module.
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
