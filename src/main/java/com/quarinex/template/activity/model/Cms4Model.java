/*
 * Contract for CMS models that can be enabled, switch between normal and decorate modes, and
 * split.
 */
package com.quarinex.template.activity.model;

import com.quarinex.template.model.CmsModel;

public interface Cms4Model extends CmsModel {

    int MODE_NORMAL = 1;
    int MODE_DECORATE = 2;

    boolean isEnable();

    void setMode(int mode);

    boolean isDecorateMode();

    boolean isSplitFirstItem();
}
