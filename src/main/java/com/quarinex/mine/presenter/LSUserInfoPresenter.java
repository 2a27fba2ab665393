/*
 * Loads the logged-in user's profile, uploads a new avatar, and packs navigation arguments for the
 * user-info view. Each request reads its data from the cached login session or the given file.
 * Results go through handleEverythingResult, and errors go through handleThrowableConsumer with a
 * fixed fallback message.
 */
package com.quarinex.mine.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import app.mine.api.MineApi;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.model.BaseContentEntity;
import com.quarinex.component.function.net.KidException;
import com.quarinex.mine.model.StoreDetailNew;
import utils.EncodeUtils;
import network.ServiceFactory;
import constants.ApiPaths;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LSUserInfoPresenter extends BSBasePresenterImpl<LSUserInfoContract.View> implements LSUserInfoContract.Presenter {

   /**
    * One service instance is shared by both network methods.
    */
   public MineApi apiService = ServiceFactory.createService(MineApi.class);

    @SuppressLint("CheckResult")
    @Override
    public void uploadAvatar(File imageFile) {
        if (imageFile != null) {
            // The file is sent as a multipart part named "image" and keeps its own file name.
            RequestBody fileBody =  RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", imageFile.getName(), fileBody);
            apiService.postPic(ApiPaths.UPLOAD_AVATAR, part).compose(handleEverythingResult())
                    .filter(baseDataEntity -> {
                        // Only a successful response that carries data reaches the view; anything
                        // else becomes a KResultException, so a null data object is never
                        // dereferenced in the subscriber.
                        if (baseDataEntity.isSuccessful() && baseDataEntity.getData() != null) {
                            return true;
                        }
                        throw new KResultException(baseDataEntity.getCode(), baseDataEntity.getMessage());
                    })
                    .subscribe(lsPicModelBaseDataEntity -> getView().onAvatarUploaded(lsPicModelBaseDataEntity.getData().getHeadPicUrl())
                            , handleThrowableConsumer("上传失败"));
        } else {
            // A null file makes no request and only shows the toast.
            getView().showToast("写入SD卡失败");
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadUserInfo() {

        LSLoginInfoModel loginInfoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
        // Without a cached login or a mobile number, the method returns silently and the view is
        // not called.
        if (loginInfoModel == null || TextUtils.isEmpty(loginInfoModel.getMobile())) {
            return;
        }

        String platformNum = loginInfoModel.getPlatformNum();
        // A null platform number, user id or token is replaced by an empty string, so every form
        // field has a non-null value.
        String siteId = TextUtils.isEmpty(platformNum) ? "" : platformNum;

        String kidEmpId = loginInfoModel.getUserId();
        kidEmpId = TextUtils.isEmpty(kidEmpId) ? "" : kidEmpId;

        String siteToken = loginInfoModel.getToken();
        siteToken = TextUtils.isEmpty(siteToken) ? "" : siteToken;


        Map<String, String> params = new HashMap<>();
        params.put("_platform_num", siteId);
        params.put("mobile", loginInfoModel.getMobile());
        // The user id bytes, in the platform default charset, are Base64-encoded with newlines
        // removed; for example "abc" becomes "YWJj".
        params.put("siteUserId", EncodeUtils.base64Encode(kidEmpId.getBytes()).replaceAll("\\n", ""));
        params.put("siteToken", siteToken);
        apiService.fetchStoreDetailNew(ApiPaths.USER_INFO, params).compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseContentEntity<StoreDetailNew>>() {
                    @Override
                    public void accept(BaseContentEntity<StoreDetailNew> storeDetailNewBaseContentEntity) throws Exception {
                        if (isViewAttached()) {
                            // Throwing inside the success consumer makes RxJava send the exception
                            // to the error consumer, so a missing result shows the fallback
                            // message.
                            if (storeDetailNewBaseContentEntity.getContent() == null || storeDetailNewBaseContentEntity.getContent().getResult() == null) {
                                throw new KidException();
                            }
                            getView().setUserInfo(storeDetailNewBaseContentEntity.getContent().getResult());
                        }
                    }
                }, handleThrowableConsumer("获取用户信息失败"));
    }

    @Override
    public void openWithParams(String upkey, String upval, String navigationUrl) {
        // The Bundle keys "upkey" and "upval" carry the two values to the destination that
        // navigateTo opens.
        Bundle args = new Bundle();
        args.putString("upkey", upkey);
        args.putString("upval", upval);
        getView().navigateTo(args, navigationUrl);
    }
}
