/*
 * A plain white placeholder element. One View serves as both the edit and the preview view, has no
 * attributes to apply and is positioned by the base class layout.
 */
package com.quarinex.decoration.poster.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.quarinex.decoration.poster.model.ParamsInfo;

public class PosterFakeView extends BasePosterView {
    public View view;

    /**
     * The context is stored here as well as in setParams, so the base layout check sees it from
     * construction on.
     */
    public PosterFakeView(Context context) {
        view = new View(context);
        this.context = context;
        view.setBackgroundColor(Color.parseColor("#ffffffff"));
    }

    @Override
    public View getEditView() {

        return view;
    }

    @Override
    public View getPreviewView() {
        return view;
    }

    @Override
    public View getView() {
        if (paramsInfo != null && !paramsInfo.isEdit()) {
            return getPreviewView();
        } else {
            return getEditView();
        }
    }

    @Override
    public void setEditView() {

    }

    @Override
    public void setPreviewView() {

    }

    @Override
    public void setAttr() {

    }

}
