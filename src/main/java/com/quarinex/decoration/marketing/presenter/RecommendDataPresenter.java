/*
 * Presenter for a recommend-data screen: it holds one RecommendData that setBundle may replace
 * from the "recommend_data" parcelable and then shows. It loads the logged-in user's department
 * role info from the marketing API and hands it to the view. On commit it posts the current data
 * on the event bus and closes the screen. setBundle and commit call getView() directly, while the
 * load callback first checks isViewAttached().
 */
package com.quarinex.decoration.marketing.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.model.BaseContentEntity;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.marketing.event.SaveRecommendDataEvent;
import com.quarinex.decoration.marketing.model.DecorationDeptRoleInfoModel;
import com.quarinex.decoration.marketing.model.RecommendData;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import decoration.marketing.api.MarketingApi;
import config.ApiUrls;
import network.ServiceFactory;
import utils.EncodeUtils;

public class RecommendDataPresenter extends BSBasePresenterImpl<RecommendDataContract.View>
        implements RecommendDataContract.Presenter {

    /**
     * Starts as an empty instance, so commit and getRecommendData return an object even if
     * setBundle finds nothing in its bundle.
     */
    private RecommendData recommendData = new RecommendData();

    public MarketingApi apiService;

    public RecommendDataPresenter() {
        apiService = ServiceFactory.createService(MarketingApi.class);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadRecommendData() {
        LSLoginInfoModel lsLoginInfoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
        // The request is sent only for a cached session with a non-empty mobile; otherwise the
        // method returns and the view is told nothing.
        if (lsLoginInfoModel != null && !TextUtils.isEmpty(lsLoginInfoModel.getMobile())) {
            String platform = lsLoginInfoModel.getPlatformNum();
            // Null or empty fields become "", so every map value is non-null and uid.getBytes()
            // below cannot hit a null.
            if (TextUtils.isEmpty(platform)) {
                platform = "";
            }
            String uid = lsLoginInfoModel.getUserId();
            if (TextUtils.isEmpty(uid)) {
                uid = "";
            }
            String token = lsLoginInfoModel.getToken();
            if (TextUtils.isEmpty(token)) {
                token = "";
            }

            Map<String, String> params = new HashMap<>();
            params.put("_platform_num", platform);
            params.put("mobile", lsLoginInfoModel.getMobile());
            // the user id is sent encoded, with line breaks stripped
            params.put("siteUserId", EncodeUtils.base64Encode(uid.getBytes()).replaceAll("\\n", ""));
            params.put("siteToken", token);

            apiService.postDecorationDeptRole(ApiUrls.DECORATION_DEPT_ROLE, params)
                    .compose(handleEverythingResult(true))
                    .subscribe(new Consumer<BaseContentEntity<DecorationDeptRoleInfoModel>>() {
                        @Override
                        public void accept(BaseContentEntity<DecorationDeptRoleInfoModel> stringBaseContentEntity) throws Exception {
                            // The result reaches the view only while it is attached and both
                            // content and result are present; otherwise it is dropped without
                            // notice.
                            if (isViewAttached() && stringBaseContentEntity.getContent() != null && stringBaseContentEntity.getContent().getResult() != null) {
                                DecorationDeptRoleInfoModel.DecorationUserRoleDeptResult data = stringBaseContentEntity.getContent().getResult();
                                getView().setUserInfo(data);
                            }
                        }
                    }, handleThrowableConsumer("获取用户信息失败"));
        }
    }


    @Override
    public void commit() {
        SaveRecommendDataEvent event = new SaveRecommendDataEvent();
        // The event carries the same object this presenter holds, not a copy made here.
        event.setRecommendData(recommendData);
        EventBusHelper.post(event);
        getView().finishActivity();
    }

    public RecommendData getRecommendData() {
        return recommendData;
    }

    public void setBundle(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("recommend_data")) {
                // A key mapped to null keeps the current data, yet the view is still shown it
                // below.
                if (bundle.getParcelable("recommend_data") != null) {
                    recommendData = bundle.getParcelable("recommend_data");
                }
            }
        }
        getView().showRecommendData(recommendData);
    }

    /**
     * Replaces the data without refreshing the view.
     */
    public void setRecommendData(RecommendData recommendData) {
        this.recommendData = recommendData;
    }
}
