/*
 * Home-page node holding the banner image links that MaterialHomeData.getData passes in. It draws
 * no shadow.
 */
package com.quarinex.material.model.home;

import base.BaseModel;

import java.util.List;

public class MaterialHomeBannerNode extends MaterialHomeNode<MaterialHomeImageLink> implements BaseModel {

    public MaterialHomeBannerNode(List<MaterialHomeImageLink> list) {
        this.list = list;
    }

    @Override
    public boolean hasShadow() {
        return false;
    }
}
