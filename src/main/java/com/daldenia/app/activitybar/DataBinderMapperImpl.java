/*
 * Supplies the data-binding framework with this module's binder lookups, though the module holds
 * no layouts of its own. Both getDataBinder overloads consult an empty private layout table and so
 * return null. getLayoutId reads the public LAYOUTS map, and convertBrIdToString names the two
 * binding variable ids kept in BrIds. collectDependencies lists the mappers of the library modules
 * this one depends on, so the framework can query those mappers as well.
 */
package com.daldenia.app.activitybar;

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
   * Maps a layout id to an internal tag index. It is created empty and nothing in this class fills
   * it, so get returns its default 0 for every id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the 19 mappers added below, and the returned list keeps their
    // insertion order.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key. With the empty table, tag is 0 and the method
    // falls through to return null.
    int tag = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(tag > 0) {
      Object tagObj = view.getTag();
      if(tagObj == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from LAYOUTS both map to 0.
    if(tag == null) {
      return 0;
    } else {
      Integer tmpVal = LayoutIds.LAYOUTS.get(tag);
      return tmpVal == null?0:tmpVal.intValue();
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] is read, which would otherwise throw.
    if(view != null && view.length != 0) {
      int tag = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(tag > 0) {
        Object tagObj = view[0].getTag();
        if(tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
      }

      return null;
    } else {
      return null;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1; for example,
    // convertBrIdToString(2) is null.
    return DataBinderMapperImpl.BrIds.BR_ID_NAMES.get(localId);
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> LAYOUTS = new HashMap<>(0);

    private LayoutIds() {
    }
  }

  public static class BrIds {
    public static final SparseArray<String> BR_ID_NAMES = new SparseArray<>(2);

    private BrIds() {
    }

    static {
      BR_ID_NAMES.put(0, "_all");
      BR_ID_NAMES.put(1, "vm");
    }
  }
}
