/*
 * Maps a single data-binding layout to its generated binding class. A layout resource id is first
 * turned into an internal index through layoutIds, and the root view's tag is checked before the
 * binding is built. getLayoutId runs the other way, from tag string to resource id, and BrIdNames
 * turns binding ids into names.
 */
package com.quarinex.component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.databinding.AppCommonViewpagerBottomTabLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BINDING_LAYOUT_ID = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static  {
    layoutIds.put(R.layout.app_common_viewpager_bottom_tab_layout, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adding the library's base adapters mapper lets its bindings be resolved along with this
    // module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.idToBrName.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout that is not in layoutIds, so the id > 0 test fails
    // and the method falls through to null for layouts this mapper does not know.
    int id = layoutIds.get(layoutId);
    if (id > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  1: {
          // The tag must match this string exactly; a view with any other non-null tag for this
          // layout ends in the IllegalArgumentException below.
          if ("layout/app_common_viewpager_bottom_tab_layout_0".equals(tag)) {
            return new AppCommonViewpagerBottomTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_common_viewpager_bottom_tab_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if (id > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case for several root views, so even a known layout with a tagged
      // first view ends in null.
      switch(id) {
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/app_common_viewpager_bottom_tab_layout_0", R.layout.app_common_viewpager_bottom_tab_layout);
    }

    private InnerLayoutIdLookup() {}
  }

  public static class BrIdNames {
    public static final SparseArray<String> idToBrName = new SparseArray<String>(1);

    static {
      idToBrName.put(0, "_all");
    }

    private BrIdNames() {}
  }
}
