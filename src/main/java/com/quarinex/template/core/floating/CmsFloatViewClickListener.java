/*
 * CmsViewListener plus float-view callbacks for closing a float view and reporting its events.
 */
package com.quarinex.template.core.floating;

import android.view.View;

import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsViewListener;

public interface CmsFloatViewClickListener extends CmsViewListener {
    void closeFloatView(View view, CmsModel cms4Model);

    void onCmsFloatViewReportEvent(Object extra, int eventType, String blockName, String jumpUrl);
}
