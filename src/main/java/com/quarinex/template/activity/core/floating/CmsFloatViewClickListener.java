/*
 * Adds to CmsViewListener the two callbacks that float views need: closing a float view and
 * reporting a float-view event.
 */
package com.quarinex.template.activity.core.floating;

import android.view.View;

import com.quarinex.template.activity.view.CmsViewListener;
import com.quarinex.template.model.CmsModel;

/**
 * 悬浮窗关闭
 */

public interface CmsFloatViewClickListener extends CmsViewListener {

    void closeFloatView(View view, CmsModel model);

    void onCmsFloatViewReportEvent(Object dataObj, int type, String eventId, String actionId);
}
