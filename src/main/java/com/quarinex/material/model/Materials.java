package com.quarinex.material.model;

import java.util.ArrayList;

import model.BaseModel;

/**
 * One page of materials as the server sends it: the items and the total count.
 */
public class Materials implements BaseModel {

    public ArrayList<Material> materials;

    public String total;

    public ArrayList<Material> getMaterials() {
        return materials;
    }
}
