/*
 * Answers data-binding lookups for the app module and links in the binder mappers of the library
 * modules it depends on. No layouts are registered here, so both getDataBinder overloads return
 * null and getLayoutId returns 0 for any tag. Four binding-variable names are kept for turning ids
 * into names. collectDependencies supplies the other mappers, through which the data-binding
 * library can reach bindings defined in those modules.
 */
package com.quarinex.shell;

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
     * Maps layout ids to internal indexes. SparseIntArray.get returns 0 for a missing key, so only
     * a positive value marks a layout as handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // A view tag is required only for a layout handled here. Otherwise the check is skipped
        // and null is returned.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, the same way as in the single-view overload.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, meaning no layout id.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 3 give the names stored in InnerBrLookup. SparseArray.get returns null for any
        // other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 51 equals the number of mappers added below, so the list never has to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(51);
        // Each call builds a new list of new mapper instances, one for each dependency module.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dralezo.bririrex.DataBinderMapperImpl());
        result.add(new com.dralezo.networktools.DataBinderMapperImpl());
        result.add(new com.dralezo.unifystyle.DataBinderMapperImpl());
        result.add(new com.eltalor.mricheditor.DataBinderMapperImpl());
        result.add(new com.quarinex.album.DataBinderMapperImpl());
        result.add(new com.quarinex.appcashier.DataBinderMapperImpl());
        result.add(new com.quarinex.basic.DataBinderMapperImpl());
        result.add(new com.quarinex.cashier.DataBinderMapperImpl());
        result.add(new com.quarinex.cloudprinter.DataBinderMapperImpl());
        result.add(new com.quarinex.cms.config.DataBinderMapperImpl());
        result.add(new com.quarinex.cms4.DataBinderMapperImpl());
        result.add(new com.quarinex.comment.DataBinderMapperImpl());
        result.add(new com.quarinex.common.DataBinderMapperImpl());
        result.add(new com.quarinex.component.DataBinderMapperImpl());
        result.add(new com.quarinex.decoration.DataBinderMapperImpl());
        result.add(new com.quarinex.fileupdownload.DataBinderMapperImpl());
        result.add(new com.quarinex.home.DataBinderMapperImpl());
        result.add(new com.quarinex.im.DataBinderMapperImpl());
        result.add(new com.quarinex.kibana.DataBinderMapperImpl());
        result.add(new com.quarinex.kidpush.DataBinderMapperImpl());
        result.add(new com.quarinex.kwmoduleshare.DataBinderMapperImpl());
        result.add(new com.quarinex.torberio.DataBinderMapperImpl());
        result.add(new com.quarinex.login.DataBinderMapperImpl());
        result.add(new com.quarinex.lsgc.DataBinderMapperImpl());
        result.add(new com.quarinex.lsgc.order.DataBinderMapperImpl());
        result.add(new com.quarinex.main.DataBinderMapperImpl());
        result.add(new com.quarinex.material.DataBinderMapperImpl());
        result.add(new com.quarinex.mine.DataBinderMapperImpl());
        result.add(new com.quarinex.module_cms_miniapp.DataBinderMapperImpl());
        result.add(new com.quarinex.module_tool.DataBinderMapperImpl());
        result.add(new com.quarinex.pos.DataBinderMapperImpl());
        result.add(new com.quarinex.printer.DataBinderMapperImpl());
        result.add(new com.quarinex.pushspeak.DataBinderMapperImpl());
        result.add(new com.quarinex.router.DataBinderMapperImpl());
        result.add(new com.quarinex.scan.DataBinderMapperImpl());
        result.add(new com.quarinex.screen.DataBinderMapperImpl());
        result.add(new com.quarinex.setstore.DataBinderMapperImpl());
        result.add(new com.quarinex.statistics.DataBinderMapperImpl());
        result.add(new com.quarinex.template.DataBinderMapperImpl());
        result.add(new com.quarinex.universalmedia.DataBinderMapperImpl());
        result.add(new com.quarinex.voicecall1.DataBinderMapperImpl());
        result.add(new com.quarinex.workbench.DataBinderMapperImpl());
        result.add(new com.daldenia.app.activitybar.DataBinderMapperImpl());
        result.add(new com.daldenia.component.DataBinderMapperImpl());
        result.add(new com.daldenia.ralvelix.DataBinderMapperImpl());
        result.add(new com.daldenia.printer.DataBinderMapperImpl());
        result.add(new com.telvivio.businessbase.DataBinderMapperImpl());
        result.add(new com.telvivio.furniture.DataBinderMapperImpl());
        result.add(new com.telvivio.model_offline_check.DataBinderMapperImpl());
        result.add(new com.yqritc.scalablevideoview.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Keyed by binding-variable id: _all sits at 0, followed by click, name and vm at 1 to 3.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
            sKeys.put(2, "name");
            sKeys.put(3, "vm");
        }

        /**
         * Holds only static tables, and the private constructor stops instances from being
         * created.
         */
        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        /**
         * The tag-to-layout-id table read by getLayoutId. It has no entries, so every lookup
         * misses.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {}
    }
}
