/*
 * Contract for the rows that LSB2BToolsModel.parse assembles: each row exposes its payload, a view
 * type, a shadow flag and an emptiness check.
 */
package com.quarinex.tool.model;

import base.BaseModel;

public interface LSB2BToolsItemModel<T> extends BaseModel {
    /**
     * Six distinct view-type values, one returned by each row class through getItemType, so each
     * must stay unique.
     */
    int VIEW_TYPE_BANNER = 2097231;
    int VIEW_TYPE_CHANNEL = 2097199;
    int VIEW_TYPE_NOTICE = 2097215;
    int VIEW_TYPE_ENTRANCE = 2097183;
    int VIEW_TYPE_TAB = 2097247;
    int VIEW_TYPE_MENU = 2097263;

    T getItem();

    int getItemType();

    boolean hasShadow();

    boolean isEmpty();
}
