/*
 * Data binding mapper that registers no layouts: viewTagFlags and LayoutIds are empty, so both
 * getDataBinder overloads return null, getLayoutId returns 0, and only BR id 0 has a name.
 * collectDependencies supplies the androidx base adapters mapper as this mapper's one dependency.
 */
package com.yqritc.scalablevideoview;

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
     * Empty and never filled here, so get returns its default of 0 for every layoutId and the tag
     * checks below never throw.
     */
    private static final SparseIntArray viewTagFlags = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int flag = viewTagFlags.get(layoutId);
        if (flag > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int flag = viewTagFlags.get(layoutId);
        if (flag > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag maps to null, which the next line turns into 0 instead of failing on
        // unboxing.
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any id other than 0, the only entry in BrIds.
        return BrIds.brIds.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // One dependency only, the androidx base adapters mapper, which matches the list's initial
        // capacity of 1.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIds {
        private LayoutIds() {
        }

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    public static class BrIds {
        private BrIds() {
        }

        public static final SparseArray<String> brIds = new SparseArray<String>(1);

        static {
            brIds.put(0, "_all");
        }
    }

}
