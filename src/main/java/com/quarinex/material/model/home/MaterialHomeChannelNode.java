/*
 * Home-page node for the channel image links built by MaterialHomeData.getData. Like the banner
 * node, hasShadow returns false.
 */
package com.quarinex.material.model.home;

import base.BaseModel;

import java.util.List;

public class MaterialHomeChannelNode extends MaterialHomeNode<MaterialHomeImageLink> implements BaseModel {

    public MaterialHomeChannelNode(List<MaterialHomeImageLink> list) {
        this.list = list;
    }

    @Override
    public boolean hasShadow() {
        return false;
    }
}
