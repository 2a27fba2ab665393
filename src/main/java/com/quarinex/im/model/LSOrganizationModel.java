/*
 * Node of the organization listing returned by the org list request: an id, a display name, a
 * number and a nested deptList. LSOrganizationalPresenter passes lists of these to its view, and
 * LSMailListPresenter wraps such a list inside an LSMemberModel row.
 */
package com.quarinex.im.model;

import base.BaseModel;

import java.util.List;

public class LSOrganizationModel implements BaseModel {

    private String id;
    private String nodeName;
    private String number;
    private List<DeptListBean> deptList;

    public List<DeptListBean> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<DeptListBean> deptList) {
        this.deptList = deptList;
    }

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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
