/*
 * Data binding mapper for this module; it creates no bindings itself and hands work to the three
 * mappers returned by collectDependencies. Both getDataBinder overloads return null for every
 * layout id, and BR id and layout tag lookups use the static tables below.
 */
package com.quarinex.album;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get() returns 0 for any id and the tag checks in getDataBinder never throw.
     */
    private static final android.util.SparseIntArray viewIdsRequiringTag = new android.util.SparseIntArray(0);

    public java.util.List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.quarinex.component.DataBinderMapperImpl());
        result.add(new com.yqritc.scalablevideoview.DataBinderMapperImpl());
        return result;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (viewIdsRequiringTag.get(layoutId) > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public String convertBrIdToString(int br) {
        return BrIds.brIds.get(br);
    }

    /**
     * Returns 0 for a null tag or one absent from layoutIds, which is empty as filled here.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        if (viewIdsRequiringTag.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class BrIds {
        public static final android.util.SparseArray<String> brIds = new android.util.SparseArray<String>(1);
        static {
            // Only id 0 has a name; SparseArray.get returns null for any other id.
            brIds.put(0, "_all");
        }
        private BrIds() {}
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
        private LayoutIds() {}
    }
}
