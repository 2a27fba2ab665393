/*
 * Backs a settings screen: it reads and changes a server-side switch for the logged-in user, logs
 * the user out, and posts an encrypted query. Each network call subscribes on the io scheduler and
 * delivers results on the Android main thread. View callbacks run only while a view is attached.
 * When no user session exists, getSwitchState, setSwitchState and logout skip the network and just
 * ask the view to refresh its switch.
 */
package com.quarinex.mine.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseDataEntity2;
import com.quarinex.component.function.net.host.BackendUrlSetting;
import com.quarinex.mine.model.QuerySwtichStateRequest;
import com.quarinex.mine.model.SwitchStateModel;
import com.quarinex.mine.model.SwtichStateRequest;

import app.mine.api.MineApi;
import appconfig.AppConfig;
import encrypt.DES3Encrypt;
import network.ServiceFactory;
import constants.ApiPaths;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LSSettingPresenter extends BSBasePresenterImpl<LSSettingContract.View> implements LSSettingContract.Presenter {

/**
 * One service instance is created per presenter and shared by every request method below.
 */
private MineApi apiService = ServiceFactory.createService(MineApi.class);

    /**
     * Fires a request whose outcome is only logged, in both success and failure; no view method is
     * ever called, so the screen gets no feedback from it.
     */
    public void querySipPhoneInfo() {
        Map<String, String> params = new HashMap<>();
        String timestamp = String.valueOf(System.currentTimeMillis());
        // serialId is the timestamp padded with "a" up to 32 characters
        StringBuffer serialId = new StringBuffer(timestamp);
        // A 13-digit millisecond value gets 19 'a' characters appended; a string already 32 or
        // more characters long is left unchanged.
        while (serialId.length() < 32) {
            serialId.append("a");
        }
        params.put("serialId", serialId.toString());
        params.put("timestamp", String.valueOf(timestamp));
        params.put("agentId", "YOUR_AGENT_ID");
        Gson gson = new Gson();
        String json = gson.toJson(params);
        Log.e("加密前结果",json);
        // The whole JSON parameter object is replaced by its DES3-encrypted form, and that
        // encrypted string is the request body posted below.
        json = DES3Encrypt.INSTANCE.encryptDES(json);
        Log.e("加密前结果",json);
        apiService.postData(BackendUrlSetting.resolve("http://203.0.113.10:9060/notifygw/querySipphoneInfo"), json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Log.e("querySipphoneInfo","成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("querySipphoneInfo","失败："+throwable.getMessage());
            }
        });
    }

    /**
     * Logout needs the cached login model for its mobile number, so without one it only refreshes
     * the switch and returns.
     */
    @SuppressLint("CheckResult")
@Override
public void logout() {
    if (LoginSessionCache.getInstance().getLsLoginInfoModel() == null) {
        if (isViewAttached()) {
            getView().refreshSwitch();
        }
        return;
    }
    Map<String, String> map = new HashMap<>();
    map.put("mobile", LoginSessionCache.getInstance().getLsLoginInfoModel().getMobile());
    apiService.postFormDataEntityB(ApiPaths.LOGOUT, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseDataEntity2<String>>() {
                // The response body is ignored; success and failure both end in the same
                // refreshSwitch call, so the view updates whatever the outcome.
                @Override
                public void accept(BaseDataEntity2<String> content) throws Exception {
                    if (isViewAttached()) {
                        getView().refreshSwitch();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (isViewAttached()) {
                        getView().refreshSwitch();
                    }
                }
            });
}


/**
 * Sends appCode from the app config and the employee id as customerId, serialized with fastjson
 * into a single "switchInfo" form field.
 */
@Override
public void getSwitchState() {
    if (!LoginSessionCache.getInstance().isLogin()) {
        if (isViewAttached()) {
            getView().refreshSwitch();
        }
        return;
    }
    Map<String, String> map = new HashMap<>();
    QuerySwtichStateRequest request = new QuerySwtichStateRequest();
    request.setAppCode(AppConfig.getString("build_appCode"));
    request.setCustomerId(LoginSessionCache.getInstance().getLsLoginInfoModel().getEmpId());
    map.put("switchInfo", JSON.toJSONString(request));
    apiService.postSwitchState(ApiPaths.SWITCH_STATE_QUERY, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseAppEntity<SwitchStateModel>>() {
                @Override
                public void accept(BaseAppEntity<SwitchStateModel> content) throws Exception {
                    if (isViewAttached()) {
                        // The state is shown only when the envelope is successful and has a
                        // payload; any other response leaves the view unchanged, with no toast.
                        if (content != null && content.isSuccessful() && content.getContent() != null) {
                            getView().showSwitchState(content.getContent().getResult());
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (isViewAttached()) {
                        // Prefers the throwable's own message and falls back to the fixed failure
                        // text when the throwable is null or its message is empty.
                        getView().showToast(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "获取失败");
                    }
                }
            });
}

/**
 * Optimistic toggle: code is sent as switchType, then the view is set to code on success or to the
 * opposite value on failure.
 */
@Override
public void setSwitchState(int code) {
    if (!LoginSessionCache.getInstance().isLogin()) {
        if (isViewAttached()) {
            getView().refreshSwitch();
        }
        return;
    }
    Map<String, String> map = new HashMap<>();

    SwtichStateRequest request = new SwtichStateRequest();
    request.setAppCode(AppConfig.getString("build_appCode"));
    request.setCustomerId(LoginSessionCache.getInstance().getLsLoginInfoModel().getEmpId());
    request.setSwitchType(code);
    map.put("switchInfo", JSON.toJSONString(request));
    apiService.postAppObject(ApiPaths.SWITCH_STATE_UPDATE, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseAppEntity<Object>>() {
                @Override
                public void accept(BaseAppEntity<Object> content) throws Exception {
                    if (isViewAttached()) {
                        if (content != null && content.isSuccessful()) {
                            getView().showSwitchState(code);
                        } else {
                            // Reverts the switch: a failed request for 1 shows 0, and any other
                            // requested value, such as 0, shows 1.
                            getView().showSwitchState(code == 1 ? 0 : 1);
                            getView().showToast(content != null && !TextUtils.isEmpty(content.getMessage()) ? content.getMessage() : "修改失败");
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (isViewAttached()) {
                        // A transport error gets the same revert as a rejected response, then a
                        // toast with the error text or the fixed fallback.
                        getView().showSwitchState(code == 1 ? 0 : 1);
                        getView().showToast(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "修改失败");
                    }
                }
            });
}
}
