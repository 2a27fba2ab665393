/*
 * Maps layout resource ids and view tags to the binding class for this module's only layout, and
 * lists the mappers of three other modules. A caller turns a root view's tag into a layout id with
 * getLayoutId, then asks getDataBinder for a binding. Ids and tags this mapper does not know give
 * null or 0, so the caller can try another mapper.
 */
package com.daldenia.app.developer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldenia.app.developer.databinding.DeveloperLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int developerLayoutId = 1;

  /**
   * Translates R.layout.developer_layout into the local code 1 that the switch in getDataBinder
   * uses; an unknown id reads back as 0, which the > 0 tests treat as not handled here.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.developer_layout, developerLayoutId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below, and the list keeps them in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quarinex.component.DataBinderMapperImpl());
    result.add(new com.quarinex.router.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Example: R.layout.developer_layout maps to 1, so the view's tag must equal
    // "layout/developer_layout_0" exactly, or an IllegalArgumentException reports the tag it got.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  developerLayoutId: {
          if("layout/developer_layout_0".equals(tag)) {
            return new DeveloperLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for developer_layout is invalid. Received: " + tag);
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
    // The tag string is the key: "layout/developer_layout_0" returns R.layout.developer_layout,
    // and any other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only the first view's tag is checked, and after that check every path here returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0, 1 and 2 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/developer_layout_0", com.daldenia.app.developer.R.layout.developer_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}
