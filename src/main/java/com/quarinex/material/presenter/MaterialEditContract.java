/*
 * Contract for creating and updating a material. The presenter sends a request body map for either
 * action, and for each action the view receives the returned id on success or an error message on
 * failure.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;

import java.util.Map;

public interface MaterialEditContract {
    interface View extends BSBaseView {

        void onCreateSuccess(String id);

        void onCreateError(String errorMsg);

        void onUpdateSuccess(String id);

        void onUpdateError(String errorMsg);

    }

    interface Presenter extends BSBasePresenter<MaterialEditContract.View> {
        void createMaterial(Map<String, Object> requestBody);

        void updateMaterial(Map<String, Object> requestBody);
    }
}
