/*
 * Declares the mode and type constants and the four queries that each module model answers.
 */
package com.quarinex.template.model;

public interface CmsModel {

    int MODE_NORMAL = 0;

    int MODE_ONE = 1;

    int MODE_DECORATE = 2;

    int MODE_PREVIEW = 3;

    int TYPE_NINE = 9;

    int getModuleId();

    int getType();

    int getViewType();

    boolean isValid();
}
