/*
 * Contract for adapters that also serve as sticky-header adapters over RecyclerView view holders,
 * exposing their data, view factory, listener and a float-button refresh switch.
 */
package com.quarinex.template.activity.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.template.activity.CmsData;
import com.quarinex.template.activity.CmsViewFactory;
import com.quarinex.template.activity.core.sticky.CmsStickyHeaderAdapter;
import com.quarinex.template.activity.view.CmsViewListener;

public interface  ICms4Adapter extends CmsStickyHeaderAdapter<RecyclerView.ViewHolder> {
    CmsData getCmsData();
    CmsViewFactory getCmsViewFactory();
    CmsViewListener getCmsViewListener();
    void setRefreshFloatButton(boolean isTrue);

}
