/*
 * Maps this module's four data-binding layouts to their binding classes and names the mappers of
 * other modules that the runtime also consults. A layout resource id is first turned into a small
 * local id. The root view's tag is then checked against the expected "layout/<name>_0" string, and
 * only an exact match yields a binding. Reverse lookups turn a tag back into a layout id and a BR
 * id into a variable name.
 */
package com.quarinex.cms4;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarinex.cms4.databinding.CmsHomeItem52001BindingImpl;
import com.quarinex.cms4.databinding.CmsHomeItem52001DataBindingImpl;
import com.quarinex.cms4.databinding.CmsHomeItem52001PageBindingImpl;
import com.quarinex.cms4.databinding.CmsTipsDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists 19 dependency mappers, and the initial capacity matches that count.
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

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_CMSHOMEITEM52001 = 1;

  private static final int LAYOUT_CMSHOMEITEM52001DATA = 2;

  private static final int LAYOUT_CMSHOMEITEM52001PAGE = 3;

  private static final int LAYOUT_CMSTIPSDIALOG = 4;

  /**
   * Keyed by layout resource id and valued by the local constants above. It is filled once in the
   * static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_home_item_52001, LAYOUT_CMSHOMEITEM52001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_home_item_52001_data, LAYOUT_CMSHOMEITEM52001DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_home_item_52001_page, LAYOUT_CMSHOMEITEM52001PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_tips_dialog, LAYOUT_CMSTIPSDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout from another module the lookup gives 0, so the block is skipped and null is
    // returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root is required: a missing tag raises RuntimeException, and a tag that does not
      // match raises IllegalArgumentException naming the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CMSHOMEITEM52001: {
          // The tag must match exactly, including the _0 suffix; for example, cms_tips_dialog with
          // the tag "layout/cms_tips_dialog_0" gives CmsTipsDialogBindingImpl.
          if("layout/cms_home_item_52001_0".equals(tag)) {
            return new CmsHomeItem52001BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cms_home_item_52001 is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSHOMEITEM52001DATA: {
          if("layout/cms_home_item_52001_data_0".equals(tag)) {
            return new CmsHomeItem52001DataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cms_home_item_52001_data is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSHOMEITEM52001PAGE: {
          if("layout/cms_home_item_52001_page_0".equals(tag)) {
            return new CmsHomeItem52001PageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cms_home_item_52001_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSTIPSDIALOG: {
          if("layout/cms_tips_dialog_0".equals(tag)) {
            return new CmsTipsDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cms_tips_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Maps BR ids to variable names: "_all" at 0, plus click and vm, the two variables the
     * bindings declare.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }

    /**
     * The private constructor means these lookup holders are only used through their static maps.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag check in getDataBinder; for example,
     * "layout/cms_home_item_52001_page_0" gives R.layout.cms_home_item_52001_page.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/cms_home_item_52001_0", R.layout.cms_home_item_52001);
      sKeys.put("layout/cms_home_item_52001_data_0", R.layout.cms_home_item_52001_data);
      sKeys.put("layout/cms_home_item_52001_page_0", R.layout.cms_home_item_52001_page);
      sKeys.put("layout/cms_tips_dialog_0", R.layout.cms_tips_dialog);
    }

    private InnerLayoutIdLookup() {}
  }
}
