/*
 * Marker item that getData places just before the recommended materials. It carries no data of its
 * own and draws no shadow.
 */
package com.quarinex.material.model.home;

import com.quarinex.material.model.Materials;

import base.BaseModel;

/**
 * 素材title
 *
 */
public class MaterialHomeRecommendTempTitleNode extends MaterialHomeNode<Materials> implements BaseModel {

    @Override
    public boolean hasShadow() {
        return false;
    }

}
