/*
 * Maps data-binding layout ids and binding-resource ids for this module, which declares no bound
 * layouts of its own. Its lookup tables are empty apart from BR id 0. As a result, getDataBinder
 * returns null for every view and getLayoutId returns 0 for every tag, while collectDependencies
 * gives the data-binding runtime the two mappers whose layouts it should consult instead.
 */
package com.quarinex.fileupdownload;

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
     * Maps layout ids to binding indexes; it is created empty, so get(id) yields the default 0 for
     * every id.
     */
    private static final SparseIntArray bindingIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View v, int id) {
        int tmpId = 0;
        // With the empty table tmpId stays 0, so the tag check below is skipped and the method
        // falls through to null.
        tmpId = bindingIds.get(id);
        if (tmpId > 0) {
            Object tag = v.getTag();
            if (tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int id) {
        // A null or empty views array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int tmpId = bindingIds.get(id);
        android.view.View v = views[0];
        if (tmpId > 0 && v.getTag() == null) {
            throw new java.lang.RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for unknown ids; only id 0 maps to "_all".
        String tmpVal = BrIds.brIdMap.get(id);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.quarinex.component.DataBinderMapperImpl());
        return result;
    }

    public static class BrIds {
        private BrIds() {
        }

        public static final SparseArray<String> brIdMap = new SparseArray<String>(1);

        static {
            brIdMap.put(0, "_all");
        }
    }

    public static class LayoutIds {
        private LayoutIds() {
        }

        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
    }
}
