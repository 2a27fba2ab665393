/*
 * Maps this module's data-binding layouts to their binding classes, and translates between layout
 * resource ids, view tag strings and binding variable ids. The layoutCodes table first turns a
 * layout resource id into a small local code. That code picks a switch case, and the view's tag
 * must then match the expected tag string for that layout before its binding is built. Layouts
 * this module does not register yield null or 0. collectDependencies returns a new mapper instance
 * for each other package it lists. The two nested lookup classes hold static tables for variable
 * names and for tag-to-layout resolution.
 */
package com.quarinex.pos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarinex.pos.databinding.PosCombinationBatchItemLayoutBindingImpl;
import com.quarinex.pos.databinding.PosCombinationBatchLayoutBindingImpl;
import com.quarinex.pos.databinding.PosCommonBatchItemLayoutBindingImpl;
import com.quarinex.pos.databinding.PosCommonBatchLayoutBindingImpl;
import com.quarinex.pos.databinding.PosSaleCombinationBatchItemBindingImpl;
import com.quarinex.pos.databinding.PosSetting1LayoutBindingImpl;
import com.quarinex.pos.databinding.PosTicketTemplateSelectItemLayoutBindingImpl;
import com.quarinex.pos.databinding.PosTicketTemplateSelectLayoutBindingImpl;
import com.quarinex.pos.databinding.PosTicketTemplateSettingLayoutBindingImpl;
import com.quarinex.pos.databinding.PosWithholdingItemLayoutBindingImpl;
import com.quarinex.pos.databinding.PosWithholdingLayoutBindingImpl;
import com.quarinex.pos.databinding.PosWithholdingMemberViewBindingImpl;
import com.quarinex.pos.databinding.PosWithholdingRemarkDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here reads only static tables filled in static initializers, so instances carry no
 * state of their own.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local codes run from 1 through 13 and must stay positive, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as a layout this module does not own.
   */
  private static final int combinationBatchItemLayoutId = 1;
  private static final int combinationBatchLayoutId = 2;
  private static final int commonBatchItemLayoutId = 3;
  private static final int commonBatchLayoutId = 4;
  private static final int saleCombinationBatchItemId = 5;
  private static final int setting1LayoutId = 6;
  private static final int ticketTemplateSelectItemLayoutId = 7;
  private static final int ticketTemplateSelectLayoutId = 8;
  private static final int ticketTemplateSettingLayoutId = 9;
  private static final int withholdingItemLayoutId = 10;
  private static final int withholdingLayoutId = 11;
  private static final int withholdingMemberViewId = 12;
  private static final int withholdingRemarkDialogId = 13;
  
  /**
   * Keyed by R.layout resource id and valued by the local codes above; the capacity of 13 matches
   * the 13 entries put below. Adding a layout needs a new code, a put here, a switch case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(13);
  
  static {
    layoutCodes.put(R.layout.pos_combination_batch_item_layout, combinationBatchItemLayoutId);
    layoutCodes.put(R.layout.pos_combination_batch_layout, combinationBatchLayoutId);
    layoutCodes.put(R.layout.pos_common_batch_item_layout, commonBatchItemLayoutId);
    layoutCodes.put(R.layout.pos_common_batch_layout, commonBatchLayoutId);
    layoutCodes.put(R.layout.pos_sale_combination_batch_item, saleCombinationBatchItemId);
    layoutCodes.put(R.layout.pos_setting1_layout, setting1LayoutId);
    layoutCodes.put(R.layout.pos_ticket_template_select_item_layout, ticketTemplateSelectItemLayoutId);
    layoutCodes.put(R.layout.pos_ticket_template_select_layout, ticketTemplateSelectLayoutId);
    layoutCodes.put(R.layout.pos_ticket_template_setting_layout, ticketTemplateSettingLayoutId);
    layoutCodes.put(R.layout.pos_withholding_item_layout, withholdingItemLayoutId);
    layoutCodes.put(R.layout.pos_withholding_layout, withholdingLayoutId);
    layoutCodes.put(R.layout.pos_withholding_member_view, withholdingMemberViewId);
    layoutCodes.put(R.layout.pos_withholding_remark_dialog, withholdingRemarkDialogId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 equals the number of mappers added below, and each call builds new
    // instances rather than reusing earlier ones.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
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
  public String convertBrIdToString(int localId) {
    // Maps a binding variable id to its name; for example, 3 gives "vm". An id outside 0 to 3 is
    // not in the SparseArray, so get returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id not registered in layoutCodes reads as 0, fails the check below and falls
    // through to return null, so this mapper builds nothing for that layout.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a registered layout whose view has no tag fails
      // with RuntimeException even though the layout itself is known.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the expected string for its layout, ending in _0, and
      // builds the binding only on an exact match; otherwise it throws IllegalArgumentException
      // with the received tag. For example, R.layout.pos_setting1_layout maps to code 6, case
      // setting1LayoutId requires the tag "layout/pos_setting1_layout_0", and a match yields a
      // PosSetting1LayoutBindingImpl.
      switch(localizedLayoutId) {
        case  combinationBatchItemLayoutId: {
          // equals is called on the literal, so a tag of any type, including a non-String, is
          // compared without a cast and simply fails to match.
          if ("layout/pos_combination_batch_item_layout_0".equals(tag)) {
            return new PosCombinationBatchItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pos_combination_batch_item_layout is invalid. Received: " + tag);
        }
        case  combinationBatchLayoutId: {
          if ("layout/pos_combination_batch_layout_0".equals(tag)) {
            return new PosCombinationBatchLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pos_combination_batch_layout is invalid. Received: " + tag);
        }
        case  commonBatchItemLayoutId: {
          if ("layout/pos_common_batch_item_layout_0".equals(tag)) {
            return new PosCommonBatchItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pos_common_batch_item_layout is invalid. Received: " + tag);
        }
        case  commonBatchLayoutId: {
          if ("layout/pos_common_batch_layout_0".equals(tag)) {
            return new PosCommonBatchLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pos_common_batch_layout is invalid. Received: " + tag);
        }
        case  saleCombinationBatchItemId: {
          if ("layout/pos_sale_combination_batch_item_0".equals(tag)) {
            return new PosSaleCombinationBatchItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pos_sale_combination_batch_item is invalid. Received: " + tag);
        }
        case  setting1LayoutId: {
          if ("layout/pos_setting1_layout_0".equals(tag)) {
            return new PosSetting1LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pos_setting1_layout is invalid. Received: " + tag);
        }
        case  ticketTemplateSelectItemLayoutId: {
          if ("layout/pos_ticket_template_select_item_layout_0".equals(tag)) {
            return new PosTicketTemplateSelectItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pos_ticket_template_select_item_layout is invalid. Received: " + tag);
        }
        case  ticketTemplateSelectLayoutId: {
          if ("layout/pos_ticket_template_select_layout_0".equals(tag)) {
            return new PosTicketTemplateSelectLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pos_ticket_template_select_layout is invalid. Received: " + tag);
        }
        case  ticketTemplateSettingLayoutId: {
          if ("layout/pos_ticket_template_setting_layout_0".equals(tag)) {
            return new PosTicketTemplateSettingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pos_ticket_template_setting_layout is invalid. Received: " + tag);
        }
        case  withholdingItemLayoutId: {
          if ("layout/pos_withholding_item_layout_0".equals(tag)) {
            return new PosWithholdingItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pos_withholding_item_layout is invalid. Received: " + tag);
        }
        case  withholdingLayoutId: {
          if ("layout/pos_withholding_layout_0".equals(tag)) {
            return new PosWithholdingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pos_withholding_layout is invalid. Received: " + tag);
        }
        case  withholdingMemberViewId: {
          if ("layout/pos_withholding_member_view_0".equals(tag)) {
            return new PosWithholdingMemberViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pos_withholding_member_view is invalid. Received: " + tag);
        }
        case  withholdingRemarkDialogId: {
          if ("layout/pos_withholding_remark_dialog_0".equals(tag)) {
            return new PosWithholdingRemarkDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pos_withholding_remark_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not registered, since every registered code has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check in getDataBinder: a tag such as
    // "layout/pos_withholding_layout_0" resolves to R.layout.pos_withholding_layout. A null tag,
    // or one absent from the table, gives 0 rather than an exception.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown key, and unboxing that null directly would throw
    // NullPointerException, hence the guard.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null here, before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws RuntimeException for
      // a registered layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for any registered layout whose first view has a tag, the method
      // falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Indexed by binding variable id; the capacity of 4 matches the four names put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "name");
      sKeys.put(3, "vm");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings getDataBinder expects, and values are the R.layout ids that
     * layoutCodes is keyed by, so the two tables must list the same 13 layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/pos_combination_batch_item_layout_0", R.layout.pos_combination_batch_item_layout);
      sKeys.put("layout/pos_combination_batch_layout_0", R.layout.pos_combination_batch_layout);
      sKeys.put("layout/pos_common_batch_item_layout_0", R.layout.pos_common_batch_item_layout);
      sKeys.put("layout/pos_common_batch_layout_0", R.layout.pos_common_batch_layout);
      sKeys.put("layout/pos_sale_combination_batch_item_0", R.layout.pos_sale_combination_batch_item);
      sKeys.put("layout/pos_setting1_layout_0", R.layout.pos_setting1_layout);
      sKeys.put("layout/pos_ticket_template_select_item_layout_0", R.layout.pos_ticket_template_select_item_layout);
      sKeys.put("layout/pos_ticket_template_select_layout_0", R.layout.pos_ticket_template_select_layout);
      sKeys.put("layout/pos_ticket_template_setting_layout_0", R.layout.pos_ticket_template_setting_layout);
      sKeys.put("layout/pos_withholding_item_layout_0", R.layout.pos_withholding_item_layout);
      sKeys.put("layout/pos_withholding_layout_0", R.layout.pos_withholding_layout);
      sKeys.put("layout/pos_withholding_member_view_0", R.layout.pos_withholding_member_view);
      sKeys.put("layout/pos_withholding_remark_dialog_0", R.layout.pos_withholding_remark_dialog);
    }

    private InnerLayoutIdLookup() {}
  }
}
