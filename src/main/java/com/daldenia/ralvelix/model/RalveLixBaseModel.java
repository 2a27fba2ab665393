/*
 * BaseModel that also reports an int type code; RalveLixMenuModel returns 1 and
 * RalveLixRecActivityTitleModel returns 4.
 */
package com.daldenia.ralvelix.model;

import base.BaseModel;

public interface RalveLixBaseModel extends BaseModel {

    public int type();
}
