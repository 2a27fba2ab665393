package com.quarinex.template.activity.core.auchor;

/**
 * 如果页面上含有总是可见的顶部或者底部，设置了可以浮动(appBar)，可能会导致锚点定位不准
 * 使用这个接口中的高度，可以较准锚点(在忽略 判断 IStickyAnchorListener 时设置的高度)
 * 例如StickyHeaderLayout,他总是可见，appBar的高度等
 */
public interface IStickyAnchorListener extends IAnchorListener {

    /**
     * 获取当前总是可见组件的高度
     */
    int getCurrentStickyHeight();
}
