/*
 * Home-page node for the notices that still have text after filtering in MaterialHomeData.getData.
 * It draws a shadow.
 */
package com.quarinex.material.model.home;

import base.BaseModel;

import java.util.List;

public class MaterialHomeNoticeNode extends MaterialHomeNode<MaterialHomeImageLink> implements BaseModel {

    public MaterialHomeNoticeNode(List<MaterialHomeImageLink> list) {
        this.list = list;
    }

    @Override
    public boolean hasShadow() {
        return true;
    }
}
