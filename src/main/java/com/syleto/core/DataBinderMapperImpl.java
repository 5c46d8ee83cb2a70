/*
 * Maps nine layouts of the core module to their binding classes. The static layoutIdLookup turns a
 * resource id into a local index from 1 to 9, and getDataBinder switches on that index, requires
 * the root view's tag to equal the layout's tag string and then constructs the binding around the
 * view. Ids not in the table return null, and collectDependencies adds the base adapters mapper as
 * the one other mapper to consult.
 */
package com.syleto.core;

import strings.MessageUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

import app.ui.base.ListDialogBinding;
import app.ui.base.DialogMessageBinding;
import app.ui.base.IntroAppBinding2;
import app.ui.base.BannerCardBinding;
import app.ui.base.EmptyActionBinding;
import app.ui.base.EmptyStateBinding;
import app.ui.base.IndicatorListBinding;
import app.ui.base.GuidelineContentBinding;
import app.ui.base.ToolbarBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 so that the 0 returned by SparseIntArray.get for an unknown key never
   * collides with a real layout.
   */
  private static final int LAYOUT_FRAGMENTAPPBOTTOMSHEETDIALOG = 1;

  private static final int LAYOUT_FRAGMENTDEFAULTDIALOG = 2;

  private static final int LAYOUT_FRAGMENTINTROAPPDIALOG = 3;

  private static final int LAYOUT_ITEMBANNERLAYOUT = 4;

  private static final int LAYOUT_ITEMBOTTOMSHEETLAYOUT = 5;

  private static final int LAYOUT_ITEMEMPTYDATAVIEW = 6;

  private static final int LAYOUT_ITEMINAPPADSVIEW = 7;

  private static final int LAYOUT_ITEMINAPPADSITEMLAYOUT = 8;

  private static final int LAYOUT_TOOLBAR = 9;

  public static final SparseIntArray layoutIdLookup;

  // Maps layout resource ids to the local binding indices used below.
  static {
    // The initial capacity of 9 matches the nine puts below.
    layoutIdLookup = new SparseIntArray(9);
    layoutIdLookup.put(R.layout.fragment_app_bottom_sheet_dialog, LAYOUT_FRAGMENTAPPBOTTOMSHEETDIALOG);
    layoutIdLookup.put(R.layout.fragment_default_dialog, LAYOUT_FRAGMENTDEFAULTDIALOG);
    layoutIdLookup.put(R.layout.fragment_intro_app_dialog, LAYOUT_FRAGMENTINTROAPPDIALOG);
    layoutIdLookup.put(R.layout.item_banner_layout, LAYOUT_ITEMBANNERLAYOUT);
    layoutIdLookup.put(R.layout.item_bottom_sheet_layout, LAYOUT_ITEMBOTTOMSHEETLAYOUT);
    layoutIdLookup.put(R.layout.item_empty_data_view, LAYOUT_ITEMEMPTYDATAVIEW);
    layoutIdLookup.put(R.layout.item_in_app_ads_view, LAYOUT_ITEMINAPPADSVIEW);
    layoutIdLookup.put(R.layout.item_inappads_item_layout, LAYOUT_ITEMINAPPADSITEMLAYOUT);
    layoutIdLookup.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Only the base adapters mapper is listed, so a layout id missing from this table can be
    // resolved only there.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: R.layout.toolbar gives 9, the LAYOUT_TOOLBAR branch runs, and a root tagged
    // "layout/toolbar_0" yields a ToolbarBinding.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag fails here for every known layout, before the switch picks a branch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAPPBOTTOMSHEETDIALOG: {
          // Each branch either returns or throws, so no case falls through into the next one or
          // down to the final return null.
          if ("layout/fragment_app_bottom_sheet_dialog_0".equals(tag)) {
            return new ListDialogBinding(view);
          }
          // The thrown message is built from this text and the received tag, so the failure shows
          // which tag the view actually carried.
          throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_app_bottom_sheet_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDEFAULTDIALOG: {
          if ("layout/fragment_default_dialog_0".equals(tag)) {
            return new DialogMessageBinding(view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_default_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINTROAPPDIALOG: {
          if ("layout/fragment_intro_app_dialog_0".equals(tag)) {
            return new IntroAppBinding2(view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_intro_app_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBANNERLAYOUT: {
          if ("layout/item_banner_layout_0".equals(tag)) {
            return new BannerCardBinding(view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for item_banner_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOTTOMSHEETLAYOUT: {
          if ("layout/item_bottom_sheet_layout_0".equals(tag)) {
            // The pairing of layout and binding class is fixed by this switch, not by the class
            // name: item_bottom_sheet_layout builds an EmptyActionBinding.
            return new EmptyActionBinding(view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for item_bottom_sheet_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEMPTYDATAVIEW: {
          if ("layout/item_empty_data_view_0".equals(tag)) {
            return new EmptyStateBinding(view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for item_empty_data_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINAPPADSVIEW: {
          if ("layout/item_in_app_ads_view_0".equals(tag)) {
            // Likewise item_in_app_ads_view is bound by IndicatorListBinding, and in the next case
            // item_inappads_item_layout by GuidelineContentBinding; renaming a binding class means
            // changing its case here.
            return new IndicatorListBinding(view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for item_in_app_ads_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINAPPADSITEMLAYOUT: {
          if ("layout/item_inappads_item_layout_0".equals(tag)) {
            return new GuidelineContentBinding(view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for item_inappads_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBinding(view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for toolbar is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutIdLookup returned 0, meaning the id is not one of the nine layouts
    // above.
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
    // Even for a known layout with a tagged first view this overload returns null; it throws only
    // when that tag is missing.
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
