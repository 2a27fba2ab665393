/*
 * Editor model for a broadcast module. It adds only the _id, moduleId and dataKey identifiers to
 * BaseEditModel, each with a plain getter and setter.
 */
package com.quarinex.decoration.editer.model;

public class CMS31200BroadcastModel extends BaseEditModel {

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
