/*
 * Turns image paths from the launching Bundle into EditImageModel items and shows them in the
 * preview adapter. setBundle has to run before onCreate for the paths to appear, because onCreate
 * builds the list at once. It switches the state layout to loading, fills the adapter, then
 * switches to content within the same call.
 */
package com.quarinex.decoration.marketing.presenter;

import android.os.Bundle;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.decoration.editer.model.EditImageModel;

import java.util.ArrayList;
import java.util.List;

public class DetailsPreviewPresenter extends BSBasePresenterImpl<DetailsPreviewContract.View> implements DetailsPreviewContract.DetailsPreviewOperations {

    private List<Object> items = new ArrayList<>();

    private ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        loadPreview();
    }

    public void loadPreview() {
        getView().getStateLayout().showLoadingView();
        populateAdapter();
    }

    /**
     * Appends one model per path to the shared items list, which nothing here clears, then sets,
     * refreshes and reveals the adapter.
     */
    public void populateAdapter() {
        for(String imagePath : imagePaths){
            EditImageModel model = new EditImageModel();
            model.setImage(imagePath);
            items.add(model);
        }
        getView().setAdapter(items);
        getView().refreshAdapter();
        getView().getStateLayout().showContentView();
    }

    public void setBundle(Bundle bundle) {
        if (bundle != null) {
            // Replaces the default empty list with the paths stored under "group_buying_detail".
            this.imagePaths = bundle.getStringArrayList("group_buying_detail");
        }
    }
}
