/*
 * Holds a pool-item edit row's title, tips, template id and an edit flag, on top of what
 * BaseEditModel carries.
 */
package com.quarinex.decoration.editer.model;

public class Add31203PoolItemModel extends com.quarinex.decoration.editer.model.BaseEditModel {
    private String title;
    private String templateId;
    private boolean _allow_edit;
    private String tips;

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    /**
     * False unless set_allow_edit(true) has been called.
     */
    public boolean is_allow_edit() {
        return _allow_edit;
    }

    public void setTemplateId(String p0) {
        this.templateId = p0;
    }

    public void setTitle(String p0) {
        this.title = p0;
    }

    public void set_allow_edit(boolean p0) {
        this._allow_edit = p0;
    }
}
