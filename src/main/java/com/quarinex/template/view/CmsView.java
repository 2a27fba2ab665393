/*
 * Contract every CMS module view implements: take a CmsViewListener for callbacks and bind a
 * CmsModel.
 */
package com.quarinex.template.view;

import com.quarinex.template.model.CmsModel;

import app.datachange.DataChangeListener;

public interface CmsView {

    public void setCmsViewListener(CmsViewListener cmsViewListener);

    public void setData(CmsModel cmsModel, DataChangeListener dataChangelistener);
}
