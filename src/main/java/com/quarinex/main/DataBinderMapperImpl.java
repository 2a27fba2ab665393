/*
 * Answers the data-binding framework's lookups for this module. The layout table is empty, so both
 * getDataBinder methods return null and getLayoutId returns 0, while the binding-id table names
 * ids 0 to 2. Bindings of other modules are found through the mappers that collectDependencies
 * returns.
 */
package com.quarinex.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is empty, so get returns the SparseIntArray default of 0 for every layout id. The
   * tag check in both getDataBinder methods therefore does not fire.
   */
  private static final SparseIntArray viewTagFlags = new SparseIntArray(0);

  // This module has no data-bound layouts, so no binding is ever created here.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int viewTagFlag = viewTagFlags.get(layoutId);
    if (viewTagFlag > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map. Any other tag also gives 0, because the map is
    // empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that is not in the table. For example, 1 gives "click"
    // and 3 gives null.
    String id = BrIds.idToName.get(localId);
    return id;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, so no index error is raised.
    if(views == null || views.length == 0) {
      return null;
    }
    int viewTagFlag = viewTagFlags.get(layoutId);
    if (viewTagFlag > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of seventeen mappers on each call. Wrapping Arrays.asList in an
    // ArrayList makes the result resizable.
    return new ArrayList<>(Arrays.asList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl(),
    new com.quarinex.album.DataBinderMapperImpl(),
    new com.quarinex.basic.DataBinderMapperImpl(),
    new com.quarinex.common.DataBinderMapperImpl(),
    new com.quarinex.cms.config.DataBinderMapperImpl(),
    new com.quarinex.component.DataBinderMapperImpl(),
    new com.quarinex.fileupdownload.DataBinderMapperImpl(),
    new com.quarinex.kibana.DataBinderMapperImpl(),
    new com.quarinex.kidpush.DataBinderMapperImpl(),
    new com.quarinex.kwmoduleshare.DataBinderMapperImpl(),
    new com.quarinex.torberio.DataBinderMapperImpl(),
    new com.quarinex.printer.DataBinderMapperImpl(),
    new com.quarinex.pushspeak.DataBinderMapperImpl(),
    new com.quarinex.router.DataBinderMapperImpl(),
    new com.quarinex.statistics.DataBinderMapperImpl(),
    new com.quarinex.template.DataBinderMapperImpl(),
    new com.daldenia.component.DataBinderMapperImpl()));
  }

  public static class LayoutIds {
    private LayoutIds() {
    }

    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  public static class BrIds {
    private BrIds() {
    }

    public static final SparseArray<String> idToName = new SparseArray<>(3);
    static {
      idToName.put(0, "_all");
      idToName.put(1, "click");
      idToName.put(2, "vm");
    }
  }
}
