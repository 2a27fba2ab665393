/*
 * Contract for a material preview. The presenter loads one material by id, optionally with a
 * loading indicator, and the view shows it or a preview error.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.material.model.Material;

public interface MaterialPreviewContract {
    interface View extends BSBaseView {
        void showPreview(Material material);

        void showPreviewError();
    }

    interface Presenter extends BSBasePresenter<View> {
        void loadPreview(String materialId, final boolean showLoading);
    }
}
