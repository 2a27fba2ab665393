/*
 * Contract for module models that adds an enabled check, a display mode (MODE_NORMAL or
 * MODE_DECORATE) and a split-first-item flag.
 */
package com.quarinex.template.model;

public interface Cms4Model extends CmsModel {

    int MODE_NORMAL = 1;
    int MODE_DECORATE = 2;

    boolean isEnable();

    void setMode(int mode);

    boolean isDecorateMode();

    /**
     * 拆分后是否为第一项
     */
    boolean isSplitFirstItem();

}
