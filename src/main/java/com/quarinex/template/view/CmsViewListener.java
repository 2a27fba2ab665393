package com.quarinex.template.view;

import android.widget.ImageView;

import com.quarinex.template.model.CmsModel;

/**
 * Callbacks the host supplies so CMS views can load images, navigate and report without depending
 * on the app.
 */
public interface CmsViewListener {
    /**
     * 显示图片
     *
     * @param imageView    控件
     * @param url          图片url
     * @param sizeType     大小
     * @param defaultResId 占位图
     */
    void onCmsViewDisplayImage(ImageView imageView, String url, ImageSizeType sizeType, int defaultResId);

    /**
     * 处理cms view的点击事件
     *
     * @param page 点击事件所对应的数据
     * @param code url code
     * @param stop 是否需要拦截时间
     */
    void onCmsViewClickListener(CmsModel page, String code, boolean stop);

    /**
     * 上报统计
     */
    void onCmsReportEvent(Object data, int pos, String type, String lizId, String name);

    // 通知页面加载对应的锚点
    default void onCmsFixedTabClick(String idCurrentAnchor) {
    }

    default String onCmsGetPageUrl() {
        return null;
    }
}
