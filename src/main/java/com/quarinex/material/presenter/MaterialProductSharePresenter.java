/*
 * Fetches a product's details for sharing and then its default material, in that order.
 * shareProduct requests the detail by product id and SKU id. Once the view has the product, it
 * calls loadMaterial, which starts fetchMaterial with the barcode. A failed detail step ends in
 * onShareFailed and skips the material step, while a failed material step ends in
 * setMaterial(null).
 */
package com.quarinex.material.presenter;

import android.text.TextUtils;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.material.model.MaterialResult;
import com.quarinex.material.model.Materials;
import com.quarinex.material.model.Product;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import material.api.MaterialApi2;
import network.ServiceFactory;
import apiconfig.ApiCodes;

public class MaterialProductSharePresenter extends BSBasePresenterImpl<MaterialProductShareContract.View> implements MaterialProductShareContract.Presenter {
    private MaterialApi2 apiService = ServiceFactory.createService(MaterialApi2.class);

    @Override
    public void shareProduct(String productId, final String skuId, final String barcode) {
        apiService.getMaterialResult(
                ApiCodes.PRODUCT_DETAIL,
                productId,
                skuId
        )
                .compose(handleEverythingResult(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity4<MaterialResult<Product>>>() {
                               @Override
                               public void accept(BaseDataEntity4<MaterialResult<Product>> productMaterialResult) throws Exception {
                                   // A response without content or result is thrown from the
                                   // success consumer. RxJava routes an exception thrown in onNext
                                   // to the error consumer, which shows this message and calls
                                   // onShareFailed.
                                   if (productMaterialResult.getContent() == null
                                           || productMaterialResult.getContent().result == null) {
                                       throw new RuntimeException("获取商品详情失败");
                                   }
                                   getView().setProduct(productMaterialResult.getContent().result);
                                   // Runs only after setProduct, so the view already has the
                                   // product before any material arrives.
                                   loadMaterial(MaterialProductSharePresenter.this, barcode);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // A null or empty message shows no toast, but onShareFailed is
                                   // still called.
                                   if (!TextUtils.isEmpty(throwable.getMessage())) {
                                       getView().showToast(throwable.getMessage());
                                   }
                                   getView().onShareFailed();
                               }
                           }
                );
    }

    /**
     * 获取默认展示素材
     */
    private void fetchMaterial(String barcode) {
        // Asks for the materials tied to the barcode with type code 20001, the same code the
        // detail presenter gives SKU cards, and keeps only the first one.
        apiService.getMaterialsByBarcode(
                ApiCodes.MATERIALS_BY_BARCODE,
                barcode,
                LoginSessionCache.getInstance().getPlatformNum(),
                "2",
                "20001",
                true
        )
                .compose(handleEverythingResult(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity3<Materials>>() {
                    @Override
                    public void accept(BaseDataEntity3<Materials> materialsBaseDataEntity3) throws Exception {
                        if (materialsBaseDataEntity3.getData() == null ||
                                materialsBaseDataEntity3.getData().materials == null ||
                                materialsBaseDataEntity3.getData().materials.isEmpty()) {
                            // The empty message keeps a missing or empty result silent: the error
                            // consumer skips the toast and only calls setMaterial(null).
                            throw new RuntimeException("");
                        }
                        getView().setMaterial(materialsBaseDataEntity3.getData().materials.get(0));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!TextUtils.isEmpty(throwable.getMessage())) {
                            getView().showToast(throwable.getMessage());
                        }
                        getView().setMaterial(null);
                    }
                });
    }

    /**
     * Starts fetchMaterial on the given presenter; shareProduct passes its own instance here.
     */
    public static void loadMaterial(MaterialProductSharePresenter materialProductSharePresenter, String barcode) {
        materialProductSharePresenter.fetchMaterial(barcode);
    }
}
