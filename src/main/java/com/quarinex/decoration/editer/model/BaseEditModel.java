/*
 * Common base for editor item models. It carries raw JSON data, a template id, a hint, an aspect
 * pair, an edit permission flag, tips text and a background color, all with plain accessors and no
 * validation.
 */
package com.quarinex.decoration.editer.model;

import base.BaseModel;

import org.json.JSONObject;

public class BaseEditModel implements BaseModel {

    /**
     * Public as well as exposed through getData and setData, so it can be changed without going
     * through the setter.
     */
    public JSONObject data;
    public String templateId;

    private String hint;
    private int aspectX;
    private int aspectY;
    /**
     * Defaults to true, so a model allows editing unless set_allow_edit(false) is called.
     */
    private boolean _allow_edit = true;
    private CharSequence tips;

    /**
     * -1 means no color is set. TagItemHolder checks for this value and otherwise passes it to
     * setBackgroundResource, so any value set here must be a resource id.
     */
    private int backgroudColor = -1;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getBackgroudColor() {
        return backgroudColor;
    }

    public JSONObject getData() {
        return data;
    }

    public String getHint() {
        return hint;
    }

    public String getTemplateId() {
        return templateId;
    }

    public CharSequence getTips() {
        return tips;
    }

    public boolean is_allow_edit() {
        return _allow_edit;
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    public void setBackgroudColor(int backgroudColor) {
        this.backgroudColor = backgroudColor;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTips(CharSequence tips) {
        this.tips = tips;
    }

    public void set_allow_edit(boolean _allow_edit) {
        this._allow_edit = _allow_edit;
    }
}
