/*
 * Gathers data binding lookup for this module. collectDependencies returns one mapper per library
 * module, and the data binding runtime consults those mappers as well as this one. This module's
 * own tables are empty, so both getDataBinder overloads return null for every layout and
 * getLayoutId returns 0 for any tag. convertBrIdToString resolves only ids 0 and 1.
 */
package com.quarinex.cloudprinter;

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
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 19 equals the number of mappers added below; it only sizes the
        // backing array, and the list still grows if more are added.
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
       * With no entries, get returns its default 0 for every layout id, so the tag checks below
       * never throw.
       */
      private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
          int layoutId) {
        if(tagRequiredIds.get(layoutId) > 0) {
          if(view.getTag() == null) throw new RuntimeException("view must have a tag");
        }
        return null;
      }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map is empty, so every lookup yields null and the method returns 0, the value also
        // used for a null tag.
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Returning here on a null or empty array keeps the views[0] access below from failing.
        if (views == null || views.length == 0) {
            return null;
        }
        if(tagRequiredIds.get(layoutId) > 0) {
          if(views[0].getTag() == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than the two registered below.
        return BrIdStrings.brStrings.get(id);
    }

    public static class BrIdStrings {
        public static final SparseArray<String> brStrings = new SparseArray<String>(2);
        static {
            brStrings.put(0, "_all");
            brStrings.put(1, "vm");
        }

        private BrIdStrings() {
        }
    }



    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

        private LayoutIds() {
        }
    }
}
