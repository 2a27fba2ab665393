/*
 * Groups four lists delivered together for the menu screens, including the user's own menu list,
 * which the add-menu presenter reads and edits in place. The bean only stores and returns the
 * lists it is given, so each one can be null until it is set.
 */
package com.quarinex.home.model;

import model.BaseModel;

import java.util.List;

public class LSCmsModel implements BaseModel{

    private List<FxMenuListBean> fxMenuList;
    private List<AcmDateListBean> acmDateList;
    private List<RbListBean> rbList;
    /**
     * LSAddMenuPresenter adds to, removes from and clears this list directly, so the list set here
     * must accept changes.
     */
    private List<MenuChildModel> myMenuList;


    public List<FxMenuListBean> getFxMenuList() {
        return fxMenuList;
    }

    public List<AcmDateListBean> getAcmDateList() {
        return acmDateList;
    }

    public List<RbListBean> getRbList() {
        return rbList;
    }

    public void setFxMenuList(List<FxMenuListBean> fxMenuList) {
        this.fxMenuList = fxMenuList;
    }

    public void setAcmDateList(List<AcmDateListBean> acmDateList) {
        this.acmDateList = acmDateList;
    }

    public void setRbList(List<RbListBean> rbList) {
        this.rbList = rbList;
    }

    public List<MenuChildModel> getMyMenuList() {
        return myMenuList;
    }

    public void setMyMenuList(List<MenuChildModel> myMenuList) {
        this.myMenuList = myMenuList;
    }
}
