/*
 * Base for the poster's element views. It holds the context, the element's parameters and the
 * frame size, and positions the element's edit view inside a FrameLayout. setParams stores these
 * values and runs onLayout right away. onLayout sizes and offsets the edit view from the parameter
 * size converted with SizeUtils.toPx, then lets the subclass apply its attributes through setAttr.
 */
package com.quarinex.decoration.poster.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.quarinex.decoration.poster.model.ParamsInfo;

import utils.SizeUtils;

public abstract class BasePosterView implements IPoster {
    public Context context;
    public ParamsInfo paramsInfo;
    public int frameWidth;
    public int frameHeight;

    public ParamsInfo getParamsInfo() {
        return paramsInfo;
    }

    public abstract View getView();

    public abstract void setEditView();

    public abstract void setPreviewView();

    public abstract View getEditView();

    public abstract View getPreviewView();

    public abstract void setAttr();

    @Override
    public void onMesure() {

    }

    @Override
    public void onLayout() {
        // Layout is skipped until a context, parameters and a size are all present, and setAttr
        // runs only when attributes exist.
        if (context != null && paramsInfo != null && paramsInfo.getSize() != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(SizeUtils.toPx(paramsInfo.getSize().getWidth()), SizeUtils.toPx(paramsInfo.getSize().getHeight()));
            layoutParams.setMargins(SizeUtils.toPx(paramsInfo.getSize().getLeft()), SizeUtils.toPx(paramsInfo.getSize().getTop()), 0, 0);
            getEditView().setLayoutParams(layoutParams);
            if (paramsInfo.getAttr() != null) {
                setAttr();
            }
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        getEditView().setOnClickListener(onClickListener);
    }

    /**
     * The fields are assigned before onLayout because it reads the context and parameters. Width
     * and height are the frame size, which the background view uses to size its image load.
     */
    public void setParams(Context context, ParamsInfo paramsInfo, int width, int height) {
        this.context = context;
        this.paramsInfo = paramsInfo;
        this.frameWidth = width;
        this.frameHeight = height;
        onLayout();
    }
}
