package com.quarinex.decoration.editer.action;

import android.app.Activity;

import com.quarinex.material.api.MaterialApi;

import app.decoration.action.PoolAction;

/**
 * "Choose from the material library" entry of an image row: opens the picture materials of the
 * template and hands the chosen material to the row.
 */
public class ChooseMaterialAction implements PoolAction {

    private final Activity activity;
    private final String templateId;
    private final MaterialApi.MaterialSelectListener listener;

    public ChooseMaterialAction(Activity activity, String templateId, MaterialApi.MaterialSelectListener listener) {
        this.activity = activity;
        this.templateId = templateId;
        this.listener = listener;
    }

    @Override
    public void execute() {
        MaterialApi.startPicListActivity(activity, templateId, listener);
    }

    @Override
    public String getTitle() {
        return "从素材库选择";
    }
}
