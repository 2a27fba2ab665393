/*
 * Callbacks a CMS view uses for clicks, image display, event reports and anchors. The default
 * methods return null or do nothing, so only the three abstract ones must be implemented.
 */
package com.quarinex.template.activity.view;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarinex.template.model.CmsModel;

public interface CmsViewListener {

	// 监听模块的点击事件
	void onCmsViewClickListener(CmsModel model, String link, boolean isOpenWithParentModel);

	// 获取锚点的ViewGroup
	default ViewGroup onCmsGetFixedTabAnchorView() {
		return null;
	}

	// 通知页面加载对应的锚点
	default void onCmsFixedTabClick(String idCurrentAnchor) {
	}

	// 图片显示
	void onCmsViewDisplayImage(ImageView iconView, String iconUrl, ImageSizeType type, int emptyResId);

	void onCmsReportEvent(Object infoEntity,int position,String title,String link,String prodIds);

	default String onCmsGetPageUrl() {
		return null;
	}

}
