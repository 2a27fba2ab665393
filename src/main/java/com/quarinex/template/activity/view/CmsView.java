/*
 * Contract for CMS views: setData binds a model and setCmsViewListener supplies the callbacks.
 */
package com.quarinex.template.activity.view;

import com.quarinex.template.model.CmsModel;

import app.datachange.DataChangeListener;

public interface CmsView {

	void setData(CmsModel model, DataChangeListener dataChangeListener);

	// 为CMS View 设置监听器
	void setCmsViewListener(CmsViewListener listener);

}
