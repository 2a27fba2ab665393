/*
 * Contract for sharing one product: the presenter looks the product up by id, SKU id and barcode,
 * and the view receives the product, then its default material, or a failure signal.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.Product;

public interface MaterialProductShareContract {

    interface Presenter extends BSBasePresenter<View> {
        void shareProduct(String productId, String skuId, String barcode);
    }

    interface View extends BSBaseView {
        void setProduct(Product product);
        void setMaterial(Material material);
        void onShareFailed();
    }

}
