/*
 * Keeps a three-level city, district and store selection for a store picker and saves it between
 * sessions. loadAuthStores fetches the authorised-store tree and restores the codes saved in
 * preferences, one level at a time, falling back to the first entry at a level when no saved code
 * matches. selectCity and selectDistrict pass a new choice downward by resetting the lower levels
 * to their first entries. Each change ends with onSelectionChanged on an attached view, which then
 * reads the lists and choices back through the getters. saveChoseStore writes the codes under the
 * same preference keys that loadAuthStores reads.
 */
package com.quarinex.setstore.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.shared.PrefsUtil;

import com.google.gson.Gson;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.event.LSMenuAddEvent;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.setstore.model.AuthStoreModel;
import com.quarinex.setstore.model.AuthStoreModel.ResultBean;

import auth.store.StoreAuthApi;

import api.ApiPaths;

import io.reactivex.functions.Consumer;

import network.ServiceFactory;

import event.StoreSelectEvent;

import constant.EventConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoseStorePresenter extends BSBasePresenterImpl<ChoseStoreContract.View>
        implements ChoseStoreContract.Presenter {
    /**
     * Null until a load succeeds, so getCitys returns null before then.
     */
    private AuthStoreModel authModel;//门店数据结构
    private ResultBean city;//已选中城市
    private ResultBean.DistrictListBean district;//已选中商圈
    private ResultBean.DistrictListBean.StoreListBean store;//已选中门店
    /**
     * Read only by saveChoseStore, where it clears the saved store code instead of saving the
     * selection.
     */
    public boolean noStoreMode = false;
    public StoreAuthApi apiService = ServiceFactory.createService(StoreAuthApi.class);

    @Override
    public void selectDistrict(ResultBean.DistrictListBean item) {
        district = item;
        // Leaves the city as it is and resets the store to the new district's first one. For
        // example, stores [A, B] give A, and an empty list gives null.
        if (district.getStoreList().size() > 0) {
            store = district.getStoreList().get(0);//默认选中第一个
        } else {
            store = null;
        }
        if (isViewAttached()) {
            getView().onSelectionChanged();
        }
    }

    @Override
    public void setNoStoreMode(boolean noStoreMode) {
        this.noStoreMode = noStoreMode;
    }

    @Override
    public void sendStoreEvent(String title, String controlbit) {
        // Nothing is posted when no store is chosen.
        if (null == store) return;
        // A non-empty title sends a menu-add event. Its payload is the bare store code when
        // controlbit is "0", and the whole store as Gson JSON for any other value, including null.
        // Without a title, a StoreSelectEvent carries the code and the name.
        if (!TextUtils.isEmpty(title)) {
            EventBusHelper.post(new LSMenuAddEvent(EventConstants.MENU_ADD, title, TextUtils.equals(controlbit, "0") ? store.getStoreCode() : new Gson().toJson(store)));
        } else {
            StoreSelectEvent event = new StoreSelectEvent();
            event.setCode(store.getStoreCode());
            event.setName(store.getStoreName());
            EventBusHelper.post(event);
        }
    }

    @Override
    public ResultBean getChoseCity() {
        return city;
    }

    @Override
    public ResultBean.DistrictListBean getChoseDistrict() {
        return district;
    }

    @Override
    public ResultBean.DistrictListBean.StoreListBean getChoseStores() {
        return store;
    }

    @Override
    public List<ResultBean> getCitys() {
        // These getters return null rather than an empty list when the data or the level above is
        // unset, so callers must check before iterating.
        if (null == authModel) return null;
        return authModel.getResult();
    }

    @Override
    public List<ResultBean.DistrictListBean> getDistrict() {
        if (null == city) return null;
        return city.getDistrictList();
    }

    @Override
    public List<ResultBean.DistrictListBean.StoreListBean> getStores() {
        if (null == district) return null;
        return district.getStoreList();
    }

    @Override
    public void selectCity(ResultBean item) {
        city = item;//选择了某个城市
        // A new city passes down to the lower levels: its first district and that district's first
        // store are chosen. Both are cleared when the city has no districts. For example,
        // districts [D1 with no stores] give D1 and a null store.
        if (city.getDistrictList().size() > 0) {
            district = city.getDistrictList().get(0);//默认选中第一个
            if (district.getStoreList().size() > 0) {
                store = district.getStoreList().get(0);//默认选中第一个
            } else {
                store = null;
            }
        } else {
            district = null;
            store = null;
        }
        if (isViewAttached()) {
            getView().onSelectionChanged();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadAuthStores(String type) {
        // The request is sent with an empty parameter map. Failures go to handleThrowableConsumer
        // with a message asking the user to check the network.
        Map<String, String> params = new HashMap<>();
        apiService.postAuthStore(ApiPaths.AUTH_STORES, params).compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<AuthStoreModel>>() {
            @Override
            public void accept(BaseAppEntity<AuthStoreModel> authStoreModelBaseAppEntity) throws Exception {
                authModel = authStoreModelBaseAppEntity.getContent();
                if (authModel != null ) {
                    // These codes are written by saveChoseStore. An empty code means the first
                    // entry is taken.
                    String cityCode = PrefsUtil.getString("cityCode");
                    String districtCode = PrefsUtil.getString("districtCode");
                    String storeCode = PrefsUtil.getString("storeCode");
                    if (authModel.getResult() != null && authModel.getResult().size() > 0){//看门店数据结构中的有效性
                        if (TextUtils.isEmpty(cityCode)){//如果缓存为空，选取第一个
                            city = authModel.getResult().get(0);//默认选中第一个
                        }else{//否则尝试找到上次的城市
                            // The scan does not stop at a match, so when codes repeat the last
                            // match wins. For example, saved code C2 over [C1, C2] selects C2.
                            for (ResultBean mCity : authModel.getResult()){
                                if (TextUtils.equals(cityCode,mCity.getCityCode())){
                                    city = mCity;
                                }
                            }
                            if (city == null){//找到的城市为空，选取第一个
                                city = authModel.getResult().get(0);//默认选中第一个
                            }
                        }
                    }
                    // Each lower level runs only when the level above was resolved and its list is
                    // non-empty. It searches only inside that parent.
                    if (city != null && city.getDistrictList() != null && city.getDistrictList().size() > 0){
                        if (TextUtils.isEmpty(districtCode)){//如果缓存为空，选取第一个
                            district = city.getDistrictList().get(0);
                        }else{//否则尝试找到上次的商圈
                            for (ResultBean.DistrictListBean mDistrict : city.getDistrictList()){
                                if (TextUtils.equals(districtCode,mDistrict.getDistrictCode())){
                                    district = mDistrict;
                                }
                            }
                            if (district == null){//找到的商圈为空，选取第一个
                                district = city.getDistrictList().get(0);//默认选中第一个
                            }
                        }
                    }
                    if (district != null && district.getStoreList() != null && district.getStoreList().size() > 0){
                        if (TextUtils.isEmpty(storeCode)){//如果缓存为空，选取第一个
                            store = district.getStoreList().get(0);
                        }else{//否则尝试找到上次的门店
                            for (ResultBean.DistrictListBean.StoreListBean mStore : district.getStoreList()){
                                if (TextUtils.equals(storeCode,mStore.getStoreCode())){
                                    store = mStore;
                                }
                            }
                            if (store == null){//找到的门店为空，选取第一个
                                store = district.getStoreList().get(0);//默认选中第一个
                            }
                        }
                    }
                    // The view is notified once, after all three levels are restored.
                    if (isViewAttached()) {
                        getView().onSelectionChanged();
                    }
                }
            }
        }, handleThrowableConsumer("网络异常，请检查您的网络状态"));
    }

    @Override
    public void selectStore(ResultBean.DistrictListBean.StoreListBean storesBean) {
        // The store is taken as given, without checking that it came from getStores.
        store = storesBean;
        if (isViewAttached()) {
            getView().onSelectionChanged();
        }
    }

    @Override
    public void saveChoseStore() {
        // No-store mode blanks only storeCode and leaves the saved city, district and store name
        // as they were. The next load therefore picks the first store of the restored district.
        if (noStoreMode) { //清空要选择的门店
            PrefsUtil.putString("storeCode", "");
        } else { //保存已经选择的参数
            // Each level is written only when it is set, so a null level keeps its earlier saved
            // code.
            if (city != null) PrefsUtil.putString("cityCode", city.getCityCode());
            if (district != null)
                PrefsUtil.putString("districtCode", district.getDistrictCode());
            if (store != null) {
                PrefsUtil.putString("storeCode", store.getStoreCode());
                PrefsUtil.putString("storeName", store.getStoreName());
            }
        }
    }
}
