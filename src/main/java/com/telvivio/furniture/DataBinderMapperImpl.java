/*
 * Supplies the data-binding mapper for this module. It binds no layouts of its own, so each binder
 * and layout lookup here gives null or 0, and binding work reaches the twenty library mappers that
 * collectDependencies lists. Its only filled table turns binding-variable ids 0 and 1 into names.
 */
package com.telvivio.furniture;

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
   * The array is empty, so get(layoutId) returns the default 0 for every id and the tag check in
   * both getDataBinder overloads never fires.
   */
  private static final SparseIntArray tagRequiredIds;
  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 matches the twenty mappers added below, and a new list is built on each
    // call.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(20);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.dralezo.unifystyle.DataBinderMapperImpl());
    mappers.add(new com.quarinex.album.DataBinderMapperImpl());
    mappers.add(new com.quarinex.basic.DataBinderMapperImpl());
    mappers.add(new com.quarinex.cms.config.DataBinderMapperImpl());
    mappers.add(new com.quarinex.common.DataBinderMapperImpl());
    mappers.add(new com.quarinex.component.DataBinderMapperImpl());
    mappers.add(new com.quarinex.fileupdownload.DataBinderMapperImpl());
    mappers.add(new com.quarinex.kibana.DataBinderMapperImpl());
    mappers.add(new com.quarinex.kidpush.DataBinderMapperImpl());
    mappers.add(new com.quarinex.kwmoduleshare.DataBinderMapperImpl());
    mappers.add(new com.quarinex.torberio.DataBinderMapperImpl());
    mappers.add(new com.quarinex.printer.DataBinderMapperImpl());
    mappers.add(new com.quarinex.router.DataBinderMapperImpl());
    mappers.add(new com.quarinex.scan.DataBinderMapperImpl());
    mappers.add(new com.quarinex.statistics.DataBinderMapperImpl());
    mappers.add(new com.quarinex.template.DataBinderMapperImpl());
    mappers.add(new com.quarinex.universalmedia.DataBinderMapperImpl());
    mappers.add(new com.daldenia.component.DataBinderMapperImpl());
    mappers.add(new com.telvivio.businessbase.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With tagRequiredIds empty this branch is skipped, so the method returns null for any layout
    // id and the view is left to a dependency mapper.
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in brIdNames: 0 gives "_all", 1 gives "vm", and 2
    // gives null.
    String tmpBrId = BrIds.brIdNames.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from layoutIdMap both give 0, and since that map is empty every
    // call returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpId = LayoutIds.layoutIdMap.get(tag);
    return tmpId == null ? 0 : tmpId;
  }

  public static class LayoutIds {
    private LayoutIds() {
    }

    public static final HashMap<String,Integer> layoutIdMap;
    static {
      layoutIdMap = new HashMap<String,Integer>(0);
    }
  }

  public static class BrIds {
    private BrIds() {
    }

    public static final SparseArray<String> brIdNames;
    static {
      brIdNames = new SparseArray<String>(2);
      brIdNames.put(0, "_all");
      brIdNames.put(1, "vm");
    }
  }
}
