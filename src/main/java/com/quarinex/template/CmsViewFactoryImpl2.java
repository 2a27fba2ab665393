/*
 * Builds RecyclerView holders from view classes registered in CmsViewData, which KWTemplate.init
 * fills; before that, no type is found. A type is looked up by asking each registered ICmsViewRoot
 * in registration order. The class found is instantiated through its Context constructor, with
 * CmsViewFake used when nothing is found or construction fails.
 */
package com.quarinex.template;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.template.view.CmsViewFake;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class CmsViewFactoryImpl2 extends CmsViewFactory {


    /**
     * Only moduleType, turned into a string, is used for the lookup; the first root that returns a
     * non-null class wins.
     */
    private static Class<? extends View> findModuleViewClass(int moduleType, String moduleId) {
        Class<? extends View> klass = null;
        ArrayList<ICmsViewRoot> cmsViewsList = CmsViewData.getInstance().getCmsViewsList();
        if (cmsViewsList == null) {
            return null;
        }
        for (ICmsViewRoot cmsViewRoot : cmsViewsList) {
            klass = cmsViewRoot.getModuleView(String.valueOf(moduleType));
            if (klass != null) {
                break;
            }
        }
        return klass;
    }

    public static View createRealView(Context context, int viewType, String schema) {
        View view = null;
        try {
            Class<? extends View> klass = findModuleViewClass(viewType, schema);
            // A null klass throws NullPointerException here and ends in the CmsViewFake fallback.
            Constructor<? extends View> constructor = klass.getConstructor(Context.class);
            view = constructor.newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (view == null) {
            view = new CmsViewFake(context);
        }
        return view;
    }

    @Override
    public RecyclerView.ViewHolder createView(Context context, int viewType, String schema) {
        return RecyclerViewHolder.fromView(context, createRealView(context, viewType, schema));
    }

    @Override
    public boolean isCmsView(int viewType, String schema) {
        return findModuleViewClass(viewType, schema) != null;
    }
}
