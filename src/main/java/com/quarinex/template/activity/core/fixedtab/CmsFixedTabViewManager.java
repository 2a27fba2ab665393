/*
 * Rebuilds the bottom fixed tab inside the anchor view supplied by the CmsViewListener whenever
 * new CmsData arrives. The tab is shown only for a Cms4Model31213 model whose created view is a
 * Cms4View31213.
 */
package com.quarinex.template.activity.core.fixedtab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.template.activity.CmsData;
import com.quarinex.template.activity.CmsViewFactoryImpl2;
import com.quarinex.template.activity.model.Cms4Model31213;
import com.quarinex.template.activity.view.Cms4View31213;
import com.quarinex.template.activity.view.CmsViewListener;
import com.quarinex.template.model.CmsModel;

public class CmsFixedTabViewManager {

    private Context context;

    public CmsFixedTabViewManager(Context context) {
        this.context = context;
    }

    public void setData(CmsData data, CmsViewListener listener ) {
        // Null data returns before the anchor view is touched, so any tab already shown stays in
        // place.
        if (data == null) {
            return;
        }
        ViewGroup anchorView = listener.onCmsGetFixedTabAnchorView();
        if (anchorView == null) {
            return;
        }
        // Cleared before the model checks, so data without a matching fixed tab leaves the slot
        // empty.
        anchorView.removeAllViews();
        CmsModel fixedTabModel = data.getFixedTab();
        if (!(fixedTabModel instanceof Cms4Model31213)) {
            return;
        }
        View view = CmsViewFactoryImpl2.createRealView(context, fixedTabModel.getViewType(), null);
        if (!(view instanceof Cms4View31213)) {
            return;
        }

        ((Cms4Model31213)fixedTabModel).pageUrl=listener.onCmsGetPageUrl();
        // By this point the model already carries the page URL taken from the listener. The view
        // is attached before its listener and model are set.
        Cms4View31213 fixedTabView = (Cms4View31213)view;
        anchorView.addView(fixedTabView);
        fixedTabView.setCmsViewListener(listener);
        fixedTabView.setData(fixedTabModel,null);
    }
}
