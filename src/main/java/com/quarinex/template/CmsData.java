/*
 * Holds one parsed CMS page: the ordered list of content models, the floating buttons, one
 * navigator model, anchor names mapped to list positions, page info and share info. Parsers fill
 * it through the setters. The collections start empty and are returned by reference, so a caller
 * that changes them changes this object.
 */
package com.quarinex.template;

import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.CmsShareInfo;
import com.quarinex.template.model.style.PageInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CmsData {

    private ArrayList<CmsModel> floatButtons = new ArrayList<>();
    private ArrayList<CmsModel> list = new ArrayList<>();
    /**
     * Anchor name mapped to an index in list.
     */
    private HashMap<String, Integer> anchors = new HashMap<>();
    private PageInfoEntity pageInfo;
    private CmsShareInfo shareInfo;
    private CmsModel navigator = null;

    public HashMap<String, Integer> getAnchors() {
        return anchors;
    }

    /**
     * Filters a copy of list by module id and casts each match, unchecked, to the caller's type,
     * so a wrong T fails at the caller. Returns null, not an empty list, when list is null or
     * empty, and an empty list when nothing matches.
     */
    public <T extends CmsModel> List<T> getCmsDataByModuleId(int module) {
        if (list != null && list.isEmpty() == false) {
            List<T> models = new ArrayList<>();
            ArrayList<CmsModel> tmp = new ArrayList<>(list);
            for (CmsModel cmsModel : tmp) {
                if (cmsModel.getModuleId() == module) {
                    models.add((T) cmsModel);
                }
            }
            return models;
        }
        return null;
    }

    public ArrayList<CmsModel> getFloatButton() {
        return floatButtons;
    }

    public ArrayList<CmsModel> getList() {
        // A null list gives a new empty list, which is not stored.
        return list == null ? new ArrayList<CmsModel>() : list;
    }

    public CmsModel getNavigator() {
        return this.navigator;
    }

    public PageInfoEntity getPageInfoEntity() {
        return pageInfo;
    }

    public CmsShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setAnchors(HashMap<String, Integer> anchors) {
        this.anchors = anchors;
    }

    public void setFloatButton(ArrayList<CmsModel> floatButtons) {
        this.floatButtons = floatButtons;
    }

    public void setList(ArrayList<CmsModel> list) {
        this.list = list;
    }

    public void setNavigator(CmsModel navigator) {
        this.navigator = navigator;
    }

    public void setPageInfoEntity(PageInfoEntity pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setShareInfo(CmsShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
