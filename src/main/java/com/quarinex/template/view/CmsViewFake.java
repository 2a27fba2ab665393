/*
 * A blank CmsView: a plain View that keeps the listener it is given but draws nothing and ignores
 * any data passed to setData.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.datachange.DataChangeListener;

import com.quarinex.template.model.CmsModel;

public class CmsViewFake extends View implements CmsView {

    public CmsViewListener cmsViewListener;

    public CmsViewFake(Context context) {
        this(context, null);
    }

    public CmsViewFake(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CmsViewFake(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    /**
     * Does nothing, so no model is stored and the listener is never called.
     */
    @Override
    public void setData(CmsModel cmsModel, DataChangeListener listener) {
    }
}
