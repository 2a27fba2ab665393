/*
 * Resolves view types to View classes through the registered view roots and builds holders around
 * them by reflection. When no class is found or construction fails, a placeholder view is used
 * instead, so createView always returns a holder; isCmsView lets callers ask beforehand whether a
 * real class exists.
 */
package com.quarinex.template.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.template.CmsViewData;
import com.quarinex.template.ICmsViewRoot;
import com.quarinex.template.activity.view.CmsViewFake;

import java.util.ArrayList;

public class CmsViewFactoryImpl2 extends CmsViewFactory {


    /**
     * Roots are asked in order with the type as decimal text, and the first non-null class wins;
     * the result is null when there are no roots or none match.
     */
    private static Class<? extends View> findViewClass(int type, String goodsType) {
        Class<? extends View> viewClass = null;
        ArrayList<ICmsViewRoot> cmsViewsList = CmsViewData.getInstance().getCmsViewsList();
        if (cmsViewsList == null) {
            return null;
        }
        for (ICmsViewRoot viewRoot : cmsViewsList) {
            viewClass = viewRoot.getModuleView(String.valueOf(type));
            if (viewClass != null){
                break;
            }
        }
        return viewClass;
    }

    public static View createRealView(Context context, int type, String goodsType) {
        View cmsView = null;
        try {
            // Needs a public constructor taking only a Context. A failed lookup (the null class
            // throws here), a missing constructor or an exception from the constructor is logged,
            // and the fake view is used instead.
            cmsView = findViewClass(type, goodsType).getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cmsView == null) {
            cmsView = new CmsViewFake(context);
        }
        return cmsView;
    }

    @Override
    public RecyclerView.ViewHolder createView(Context context, int type, String goodsType) {
        return RecyclerViewHolder.fromView(context, createRealView(context, type, goodsType));
    }

    /**
     * 是否存在对应模板
     */
    @Override
    public boolean isCmsView(int type, String goodsType) {
        return findViewClass(type, goodsType) != null;
    }

}
