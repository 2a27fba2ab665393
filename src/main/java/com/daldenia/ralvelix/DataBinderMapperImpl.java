/*
 * Data binding mapper that resolves no layouts of its own: its layout and tag tables are empty,
 * and its only binding-resource name is at index 0. collectDependencies returns a fixed list of
 * other mappers for the binding framework to consult, and the static nested maps act as the lookup
 * tables for getLayoutId and convertBrIdToString.
 */
package com.daldenia.ralvelix;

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
  private static final SparseIntArray viewTagRequired;

  static  {
    viewTagRequired = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // viewTagRequired is created empty, so get returns its default of 0 for any layoutId. The
    // check therefore never passes, and both getDataBinder overloads return null.
    if(viewTagRequired.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // The null and length guards come before view[0] is read, so a null or empty array returns
    // null without touching any element.
    if(view != null && view.length != 0 && viewTagRequired.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 before the HashMap lookup. An unknown tag also yields 0, and because
    // layoutIds is empty, every tag currently does.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so only id 0 has a name.
    return BrIdMap.brNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen mappers added: the androidx base adapters mapper,
    // followed by fourteen module mappers in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dralezo.bririrex.DataBinderMapperImpl());
    result.add(new com.quarinex.album.DataBinderMapperImpl());
    result.add(new com.quarinex.cms.config.DataBinderMapperImpl());
    result.add(new com.quarinex.component.DataBinderMapperImpl());
    result.add(new com.quarinex.fileupdownload.DataBinderMapperImpl());
    result.add(new com.quarinex.kibana.DataBinderMapperImpl());
    result.add(new com.quarinex.kidpush.DataBinderMapperImpl());
    result.add(new com.quarinex.kwmoduleshare.DataBinderMapperImpl());
    result.add(new com.quarinex.torberio.DataBinderMapperImpl());
    result.add(new com.quarinex.router.DataBinderMapperImpl());
    result.add(new com.quarinex.scan.DataBinderMapperImpl());
    result.add(new com.quarinex.statistics.DataBinderMapperImpl());
    result.add(new com.quarinex.template.DataBinderMapperImpl());
    result.add(new com.daldenia.component.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdMap {
    public static final SparseArray<String> brNames;
    private BrIdMap()  {
    }
    static   {
      SparseArray<String> sparseArray = new SparseArray<String>(1);
      sparseArray.put(0, "_all");
      brNames = sparseArray;
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;
    private LayoutIdMap()  {
    }
    static   {
      HashMap<String, Integer> map = new HashMap<String, Integer>(0);
      layoutIds = map;
    }
  }
}
