/*
 * Image model for a corner module. It adds the _id, moduleId and dataKey identifiers to
 * EditImageModel, each with a plain getter and setter.
 */
package com.quarinex.decoration.editer.model;

public class CMS31200CornerModel extends EditImageModel {

    private String _id;
    private String moduleId;
    private String dataKey;

    public String getDataKey() {
        return dataKey;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String get_id() {
        return _id;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
