/*
 * Holds the result of one page parse: the ordered block list that rows are built from, the
 * floating buttons, the single navigator and fixed-tab blocks kept out of that list, and two maps
 * from anchor keys to positions in the list. The parser fills it through the setters, and the
 * maps' integer values are indexes into the list held here.
 */
package com.quarinex.template.activity;

import com.quarinex.template.activity.model.style.PageInfoEntity;
import com.quarinex.template.model.CmsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 模板总体数据管理器
 */
public class CmsData {
    /**
     * Keyed by a block's setting anchor; the value is the list position of the first entry that
     * block produced.
     */
    private HashMap<String, Integer> anchors = new HashMap<>();//#记录板块跳转定位key,方便按锚点索引定位
    /**
     * Same idea, keyed by the raw meta _id before underscores and hyphens are stripped.
     */
    private HashMap<String, Integer> idAnchors = new HashMap<>();//#记录板块跳转定位key(_id),方便按锚点索引定位

    private ArrayList<CmsModel> floatButtons = new ArrayList<>();//#悬浮按钮配置列表
    private ArrayList<CmsModel> list = new ArrayList<>();//#数据列表

    private CmsModel navigator = null;//#导航板块
    private CmsModel fixedTab = null;//#固定tab板块


    private PageInfoEntity pageInfoEntity;

    public HashMap<String, Integer> getAnchors() {
        return anchors;
    }

    /**
     * Returns null rather than an empty list when there is no data. Otherwise it scans a copy of
     * the list and casts each block whose module id matches to T without a check, so a wrong T
     * only fails where the caller uses an element.
     */
    public <T extends CmsModel> List<T> getCmsDataByModuleId(int moduleId) {
        if (list == null || list.isEmpty())
            return null;
        List<T> result = new ArrayList<>();
        ArrayList<CmsModel> tempList = new ArrayList<>(list);
        for (CmsModel p : tempList) {
            if (p.getModuleId() == moduleId) {
                result.add((T) p);
            }
        }
        return result;
    }

    public CmsModel getFixedTab() {
        return fixedTab;
    }

    public ArrayList<CmsModel> getFloatButton() {
        return floatButtons;
    }

    public HashMap<String, Integer> getIdAnchors() {
        return idAnchors;
    }

    /**
     * A null list yields a new empty list that is not stored, so adding to it changes nothing
     * here.
     */
    public ArrayList<CmsModel> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public CmsModel getNavigator() {
        return navigator;
    }

    public PageInfoEntity getPageInfoEntity() {
        return pageInfoEntity;
    }

    public void setAnchors(HashMap<String, Integer> anchors) {
        this.anchors = anchors;
    }

    public void setFixedTab(CmsModel fixedTab) {
        this.fixedTab = fixedTab;
    }

    public void setFloatButton(ArrayList<CmsModel> floatButtons) {
        this.floatButtons = floatButtons;
    }

    public void setIdAnchors(HashMap<String, Integer> idAnchors) {
        this.idAnchors = idAnchors;
    }

    public void setList(ArrayList<CmsModel> list) {
        this.list = list;
    }

    public void setNavigator(CmsModel navigator) {
        this.navigator = navigator;
    }

    public void setPageInfoEntity(PageInfoEntity pageInfoEntity) {
        this.pageInfoEntity = pageInfoEntity;
    }
}
