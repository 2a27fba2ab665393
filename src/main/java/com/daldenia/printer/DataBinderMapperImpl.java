/*
 * Resolves data binding for this module: it lists nineteen other modules' mappers as dependencies
 * and answers id and layout lookups from its own tables. Its private layout table is empty and
 * nothing in this class adds to it, so each layout id resolves to 0 and both getDataBinder
 * overloads return null. Binding variable names are registered only for ids 0 and 1.
 */
package com.daldenia.printer;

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
   * Maps global layout ids to local ones. No entries are added here, so get returns its default 0
   * for every id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 matches the nineteen mappers added below, one per library module.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(19);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.dralezo.unifystyle.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.album.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.basic.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.cms.config.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.common.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.component.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.fileupdownload.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.kibana.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.kidpush.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.kwmoduleshare.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.torberio.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.printer.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.router.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.scan.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.statistics.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.template.DataBinderMapperImpl());
    dependencies.add(new com.quarinex.universalmedia.DataBinderMapperImpl());
    dependencies.add(new com.daldenia.component.DataBinderMapperImpl());
    return dependencies;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids without an entry, such as 2 or 3.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id leads to the tag check. With 0, the method goes straight to
    // returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found id, or returns 0 when the tag has no entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] access below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Reverse lookup from binding ids to names, read by convertBrIdToString. Only ids 0 and 1 are
     * registered.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout-id map read by getLayoutId. It is created empty.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
