/*
 * A bean for one department: its id, its node name and its head count.
 */
package com.quarinex.im.model;

import base.BaseModel;

/**
 * A department under an organisation node: its id, name and head count.
 */
public class DeptListBean implements BaseModel {

    private String id;
    private String nodeName;
    /**
     * An int, so it reads 0 until it is set.
     */
    private int number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
