/*
 * Target type when converting recommend_temps, with its items read from materials. getList returns
 * materials, so isEmpty and getData use that field rather than the inherited list.
 */
package com.quarinex.material.model.home;

import com.quarinex.material.model.Material;

import base.BaseModel;

import java.util.List;

/**
 * 素材本地解析
 *
 */
public class MaterialHomeRecommendTempNode extends MaterialHomeNode<Material> implements BaseModel {

    public List<Material> materials;


    public void setMaterials(List<Material> materials) {
        this.materials = materials;
    }

    @Override
    public List<Material> getList() {
        return materials;
    }

    @Override
    public boolean hasShadow() {
        return false;
    }
}
