/*
 * Loads product pages for the material picker and tells the view which store code is saved.
 * loadProducts picks a store code from preferences or from AppInfo, depending on whether the
 * session belongs to an online store. It then requests the page and passes the response through
 * checkResult and fillEmptyList before showList hands the list to the view. dispatchStoreCode
 * reads the same "storeCode" preference to choose between the saved store and the default.
 */
package com.quarinex.material.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.shared.PrefsUtil;
import app.config6.AppInfo;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.material.model.MaterialProductModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import material.api.MaterialApi2;
import network.ServiceFactory;
import apiconfig.ApiCodes;

/**
 * 素材商品列表
 */
public class MaterialProductListPresenter extends BSBasePresenterImpl<MaterialProductListContract.View> {

    private MaterialApi2 apiService = ServiceFactory.createService(MaterialApi2.class);

    /**
     * Never returns false: any missing level of the response becomes a KResultException. The
     * filter therefore either passes the item on or sends the error to the error consumer.
     */
    private static boolean checkResult(BaseDataEntity4<MaterialProductModel> materials) throws Exception {
        if (materials == null || !materials.isSuccessful() ||
                materials.getContent() == null || materials.getContent().getResult() == null) {
            throw new KResultException(materials.getCode(), materials.getMessage());
        }
        return true;
    }

    /**
     * Runs only after checkResult, so content and result are known to be non-null here; a null
     * list becomes an empty one, so the view never receives null.
     */
    private static BaseDataEntity4<MaterialProductModel> fillEmptyList(BaseDataEntity4<MaterialProductModel> materials) throws Exception {
        // 若列表为空，则赋值
        if (materials.getContent().getResult().getList() == null) {
            materials.getContent().getResult().setList(new ArrayList<>());
        }
        return materials;
    }

    private void showList(BaseDataEntity4<MaterialProductModel> materials) throws Exception {
        getView().showProducts(materials.getContent().getResult().getList());
    }

    @SuppressLint("CheckResult")
    public void loadProducts(String keyWord, int page, int size) {
        String storeCode;
        LSLoginInfoModel lsLoginInfoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
        // A missing login model counts as not online, so the saved preference is used in that
        // case.
        boolean isOnlineStore = lsLoginInfoModel != null && lsLoginInfoModel.isOnlineTabType();
        if (!isOnlineStore) {//当前不是线上门店
            storeCode = PrefsUtil.getString("storeCode");
        } else {
            storeCode = AppInfo.getStoreCode("");
        }
        // A null or empty code is sent to the server as an empty string.
        if (TextUtils.isEmpty(storeCode)) {
            storeCode = "";
        }
        apiService.getProductPage(ApiCodes.PRODUCT_PAGE,
                page,
                size,
                keyWord,
                storeCode)
                .compose(handleEverythingResult())
                .filter(materials -> checkResult(materials))
                .map(materials -> fillEmptyList(materials))
                .subscribe(materials -> showList(materials), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Rejections carried as KResultException show their own message; every
                        // other error shows a generic network-failure text.
                        getView().showError(throwable instanceof KResultException ? throwable.getMessage() : "网络请求失败");
                    }
                });
    }

    /**
     * For example, a saved value "A1" leads to showStoreCode("0", "A1"), while a saved empty
     * string or a missing key both lead to showDefaultStore.
     */
    public void dispatchStoreCode(boolean isSubmitRefresh) {
        if (PrefsUtil.contains4("storeCode")) {//已保存过默认门店
            String storeCode = PrefsUtil.getString("storeCode");
            if (TextUtils.isEmpty(storeCode)) {//选择线上门店
                getView().showDefaultStore("0", isSubmitRefresh);
            } else {//选择线下门店
                getView().showStoreCode("0", storeCode);
            }
        } else {
            getView().showDefaultStore("0", isSubmitRefresh);
        }
    }
}
