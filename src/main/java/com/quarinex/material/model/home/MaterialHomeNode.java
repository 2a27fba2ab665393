/*
 * Base for home-page sections. isEmpty calls getList, so it respects subclasses that return a
 * different list.
 */
package com.quarinex.material.model.home;

import base.BaseModel;

import java.util.List;

public abstract class MaterialHomeNode<T> implements BaseModel {

    public List<T> list;

    public abstract boolean hasShadow();

    public List<T> getList() {
        return list;
    }

    public boolean isEmpty() {
        return getList() == null || getList().isEmpty();
    }
}
