/*
 * Placeholder CmsView that draws nothing and ignores setData. It only stores the listener passed
 * to setCmsViewListener.
 */
package com.quarinex.template.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quarinex.template.model.CmsModel;

import app.datachange.DataChangeListener;

/**
 * 假的View，setData不做任何处理
 */

public class CmsViewFake extends View implements CmsView {

    public CmsViewFake(Context context) {
        this(context, null);
    }

    public CmsViewFake(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsViewFake(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * A public field that nothing here reads, holding the last listener set.
     */
    public CmsViewListener listener;

    /**
     * Ignores both arguments, so binding any model leaves the view unchanged.
     */
    @Override
    public void setData(CmsModel model, DataChangeListener dataChangeListener) {

    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.listener = listener;
    }

}
