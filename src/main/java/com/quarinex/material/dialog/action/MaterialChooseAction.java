/*
 * Opens the material picture list for a stored category and relays the material the user picks to
 * the caller's listener. getTitle supplies the fixed label for this action.
 */
package com.quarinex.material.dialog.action;

import android.app.Activity;

import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.model.Material;

import actions.Action;
import notifyPayTypeListLoaded.Logger2;

public class MaterialChooseAction implements Action {

    private Activity act;
    private MaterialApi.MaterialSelectListener callback;
    private String categoryId;

    public MaterialChooseAction(Activity act, String categoryId, MaterialApi.MaterialSelectListener callback) {
        this.act = act;
        this.categoryId = categoryId;
        this.callback = callback;
    }

    @Override
    public void execute() {

        // Wraps the caller's listener so that every selection is logged first. A null callback is
        // allowed, and then the selection is only logged.
        MaterialApi.startPicListActivity(act, categoryId, new MaterialApi.MaterialSelectListener() {
            @Override
            public void onMaterialSelected(Material material) {

                Logger2.log(" ChooseMaterialAction 接受到了:    " + material.category_id);
                if (callback != null) {
                    callback.onMaterialSelected(material);
                }
            }
        });
    }

    @Override
    public String getTitle() {
        return "从素材库选择";
    }
}
