/*
 * Connects this module to the data-binding lookup. collectDependencies hands back mappers from
 * nineteen other modules so they are consulted as well. This mapper's own tables hold almost
 * nothing: no code here puts entries into viewTagCounts or LayoutIdMap. So the binder lookups can
 * only throw for an untagged view or return null, and getLayoutId returns 0. BrIdMap gives names
 * only for binding ids 0 and 1.
 */
package com.quarinex.material;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout id. SparseIntArray.get returns 0 for a missing key, so with no entries every
   * lookup below reads 0.
   */
  private static final SparseIntArray viewTagCounts = new SparseIntArray(0);

  public DataBinderMapperImpl() {

  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity equals the nineteen mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dralezo.unifystyle.DataBinderMapperImpl());
    result.add(new com.quarinex.album.DataBinderMapperImpl());
    result.add(new com.quarinex.basic.DataBinderMapperImpl());
    result.add(new com.quarinex.cms.config.DataBinderMapperImpl());
    result.add(new com.quarinex.common.DataBinderMapperImpl());
    result.add(new com.quarinex.component.DataBinderMapperImpl());
    result.add(new com.quarinex.fileupdownload.DataBinderMapperImpl());
    result.add(new com.quarinex.kibana.DataBinderMapperImpl());
    result.add(new com.quarinex.kidpush.DataBinderMapperImpl());
    result.add(new com.quarinex.kwmoduleshare.DataBinderMapperImpl());
    result.add(new com.quarinex.torberio.DataBinderMapperImpl());
    result.add(new com.quarinex.printer.DataBinderMapperImpl());
    result.add(new com.quarinex.router.DataBinderMapperImpl());
    result.add(new com.quarinex.scan.DataBinderMapperImpl());
    result.add(new com.quarinex.statistics.DataBinderMapperImpl());
    result.add(new com.quarinex.template.DataBinderMapperImpl());
    result.add(new com.quarinex.universalmedia.DataBinderMapperImpl());
    result.add(new com.daldenia.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A count above 0 means the layout's root must carry a tag. A missing tag throws here instead
    // of returning null.
    int localizedLayoutId = viewTagCounts.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this mapper supplies no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no root to inspect, so it returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTagCounts.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching the map. 0 is also the answer for any tag
    // that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Unboxes the value that was found. A tag that is not in the map gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1. For example,
    // convertBrIdToString(2) returns null.
    String tmpVal = BrIdMap.brIds.get(localId);
    return tmpVal;
  }

  public static class BrIdMap {
    /**
     * Filled once, in the static block, when the class is first used: 0 maps to "_all" and 1 maps
     * to "vm".
     */
    public static final SparseArray<String> brIds = new SparseArray<String>(2);

    private BrIdMap() {
    }

    static {
      brIds.put(0, "_all");
      brIds.put(1, "vm");
    }
  }

  public static class LayoutIdMap {
    /**
     * Created with capacity 0 and given no entries, so every get in getLayoutId misses.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private LayoutIdMap() {
    }
  }
}
