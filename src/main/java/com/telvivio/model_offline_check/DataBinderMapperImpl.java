/*
 * Gives the Android data binding library this module's binding lookups. The module declares no
 * layouts of its own, so `getLayoutId` yields 0 for every tag and both `getDataBinder` overloads
 * return null. `collectDependencies` returns the mappers of nineteen other modules so the library
 * can consult them alongside this one. The BR table maps ids 0 and 1 to names for
 * `convertBrIdToString`.
 */
package com.telvivio.model_offline_check;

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
   * Maps layout ids to a value whose positive entries require the root view to carry a tag; it is
   * created empty and never filled, so every lookup returns the default 0.
   */
  private static final SparseIntArray viewTagRequirements;

  static  {
    viewTagRequirements = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 equals the number of mappers added below.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // `SparseIntArray.get` returns 0 for an absent key, so with the empty table the tag check is
    // skipped and null is returned for any `layoutId`.
    int localizedLayoutId = viewTagRequirements.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // This guard must stay ahead of the `views[0]` access, which would otherwise throw on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTagRequirements.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same "no layout" result an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are present; `SparseArray.get` returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The map stays empty, so every non-null tag also resolves to 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
