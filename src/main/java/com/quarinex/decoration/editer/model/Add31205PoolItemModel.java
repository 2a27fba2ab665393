/*
 * Holds a pool-item edit row's title, tips and template id, on top of what BaseEditModel carries.
 */
package com.quarinex.decoration.editer.model;

public class Add31205PoolItemModel extends com.quarinex.decoration.editer.model.BaseEditModel {
    private String title;
    private String templateId;
    private String tips;

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setTemplateId(String p0) {
        this.templateId = p0;
    }

    public void setTitle(String p0) {
        this.title = p0;
    }
}
