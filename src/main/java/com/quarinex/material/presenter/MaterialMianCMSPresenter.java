/*
 * Loads the material home screen content and the user's privilege list. loadHomeData first starts
 * a privilege request with no loading indicator and no callback, then fetches the home CMS payload
 * through CmsConfig. A successful result is turned into its item list, anything else throws
 * KidException, and the items or the error are shown only while the view is attached.
 * loadPrivileges builds a JSON body from the session token, user id and screen info and posts it
 * with the platform number. It passes the resulting list to the view before invoking the optional
 * callback.
 */
package com.quarinex.material.presenter;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.cms.config.CmsConfig;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity8;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.material.model.home.MaterialHomeData;
import com.quarinex.material.model.privilege.Privilege;
import com.quarinex.material.model.privilege.Privileges;

import app.cms.config.CmsResultType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import material.api.MaterialApi2;

import network.ServiceFactory;

import params.MaterialParams;

public class MaterialMianCMSPresenter extends BSBasePresenterImpl<MaterialMainCMSContract.View>
        implements MaterialMainCMSContract.Presenter {
    @Override
    public void loadHomeData(final boolean showLoading) {
        // The two requests are subscribed separately, so the privilege result neither gates nor
        // delays the home data.
        loadPrivileges(false, null);

        CmsConfig.getInstance().fetchObservable(MaterialParams.HOME_CMS,
                new CmsResultType<BaseDataEntity3<MaterialHomeData>>() {

                }).compose(this.<BaseDataEntity3<MaterialHomeData>>handleOnlyNetworkResult(showLoading))
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseDataEntity3<MaterialHomeData>, List<Object>>() {
                    @Override
                    public List<Object> apply(BaseDataEntity3<MaterialHomeData> result) throws Exception {
                        // A null or unsuccessful result becomes KidException, so it reaches the
                        // error consumer the same way a network failure does.
                        if (result != null && result.isSuccessful()) {
                            return result.data.getData();
                        } else {
                            throw new KidException();
                        }
                    }
                })
                .subscribe(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> result) throws Exception {
                        if (isViewAttached()) {
                            getView().showHomeData(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            getView().error(throwable);
                        }
                    }
                });
    }

    @Override
    public void loadPrivileges(final boolean showLoading, final View.OnClickListener callback) {
        String token = Internal.getInstance().getAuthAccount().getToken();
        String userId = LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId();
        String deviceInfo = ScreenUtil.getScreenInfo(UVBaseApplication.instance.getApplicationContext());

        Map<String, Object> body = new HashMap<String, Object>();
        // A non-empty user id is sent as a number, so "42" becomes the integer 42, and an empty
        // one is sent as an empty string. Integer.parseInt throws NumberFormatException for a
        // non-numeric id before any request is made.
        body.put("userId", TextUtils.isEmpty(userId) ? "" : Integer.parseInt(userId));
        body.put("mobileToken", token);
        body.put("appCode", "retailapp");
        body.put("dt", deviceInfo);
        // The map is serialized to one JSON string here, and that string is what the API call
        // receives.
        Gson gson = new Gson();
        String bodyJson = gson.toJson(body);

        ServiceFactory.createService(MaterialApi2.class)
                .getPrivileges(MaterialParams.PRIVILEGES, bodyJson, LoginSessionCache.getInstance().getPlatformNum())
                .compose(this.<BaseDataEntity8<Privileges>>handleOnlyNetworkResult(showLoading))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity8<Privileges>>() {
                    @Override
                    public void accept(BaseDataEntity8<Privileges> result) throws Exception {

                        if (result != null && result.isSuccessful()) {


                            // Prefers content.result, falls back to data.result and otherwise uses
                            // an empty list, so setPrivilegeList never receives null from this
                            // path.
                            List<Privilege> data = result.getContent() != null && result.getContent().result != null ? result.getContent().result :
                                    (result.getData() != null && result.getData().result != null ? result.getData().result : new ArrayList<Privilege>());

                            getView().setPrivilegeList(data);

                            // The callback fires after the list is set and receives a null View;
                            // an unsuccessful result sets nothing and skips the callback.
                            if (callback != null) {
                                callback.onClick(null);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the view gets an empty list, the same shape as a success with
                        // no privileges, and the callback still runs.
                        getView().setPrivilegeList(new ArrayList<Privilege>());

                        if (callback != null) {
                            callback.onClick(null);
                        }

                    }
                });
    }

}
