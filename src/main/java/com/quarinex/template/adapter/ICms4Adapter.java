/*
 * Extends the sticky-header adapter contract with accessors for the current CmsData, view factory
 * and listener, plus a float-button refresh switch.
 */
package com.quarinex.template.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.template.CmsData;
import com.quarinex.template.CmsViewFactory;
import com.quarinex.template.core.sticky.CmsStickyHeaderAdapter;
import com.quarinex.template.view.CmsViewListener;

public interface ICms4Adapter extends CmsStickyHeaderAdapter<RecyclerView.ViewHolder> {

    CmsData getCmsData();

    CmsViewFactory getCmsViewFactory();

    CmsViewListener getCmsViewListener();

    void setRefreshFloatButton(boolean refresh);
}
