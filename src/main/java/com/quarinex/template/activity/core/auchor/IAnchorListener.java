package com.quarinex.template.activity.core.auchor;

/**
 * 监听滚动回调的接口
 */
public interface IAnchorListener {

    /**
     * 设置当前可见的anchor
     *
     * @param s
     */
    void setCurrentAnchor(String s);

    /**
     * Anchor name of this view, used while scrolling to mark the current section.
     */
    String getCurrentAnchor();

    /**
     * 设置当前可见的id anchor
     *
     * @param idCurrentAnchor
     */
    void setIdCurrentAnchor(String idCurrentAnchor);

    /**
     * Id-type anchor of this view; empty or null means none.
     */
    String getIdCurrentAnchor();
}
