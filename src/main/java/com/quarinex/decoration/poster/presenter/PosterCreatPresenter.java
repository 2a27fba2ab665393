/*
 * Runs the poster creation screen through several asynchronous loads, each ending in a call on the
 * attached view. Parameter loading goes through DecorationApi and the base class's result
 * transformer, then filters and maps the response down to the module whose poster type matches.
 * The QR code path first asks ShareKeyService for a share key, builds an image URL from it and
 * loads that URL with Glide. Background and share images load straight through Glide. The short
 * name request updates the shared LoginSessionCache login model before it notifies the view.
 */
package com.quarinex.decoration.poster.presenter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.common.share.sharekey.ShareKeyResponse;
import com.quarinex.common.share.sharekey.ShareKeyService;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.decoration.poster.model.MerChantInfoResponse;
import com.quarinex.decoration.poster.model.ParamsResponse;
import com.quarinex.decoration.poster.model.ParamsTypeInfo;
import com.quarinex.decoration.theme.model.DecorationDataEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.request.target.CustomTarget;

import decoration.api.DecorationApi;

import config.ApiPaths;

import network.ServiceFactory;

public class PosterCreatPresenter extends BSBasePresenterImpl<PosterCreatContract.View> implements PosterCreatContract.Presenter {
    private DecorationApi api;

    /**
     * Requests a share key with a markettool parameter of 6. When the response arrives on the main
     * thread, its result string goes to loadQcode through onQcodeKey. A null response is ignored,
     * and errors appear as a toast with the exception message.
     */
    @Override
    public void getQcode() {
        Map<String, Object> params = new HashMap<>();
        params.put("markettool", 6);
        ShareKeyService shareKeyService = new ShareKeyService();
        shareKeyService.requestShareKey("0008", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseAppEntity<ShareKeyResponse>>() {
                    @Override
                    public void accept(BaseAppEntity<ShareKeyResponse> shareKeyResponse) throws Exception {
                        if (shareKeyResponse != null) {
                            onQcodeKey(PosterCreatPresenter.this,shareKeyResponse.getContent().getResult());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showToast(throwable.getMessage());
                    }
                });
    }
    /**
     * Static entry point that forwards a share key to the given presenter's private loadQcode.
     */
    public static void onQcodeKey(PosterCreatPresenter presenter, String qcode) {
        presenter.loadQcode(qcode);
    }

    /**
     * Builds the QR image URL from the wxacode host address, the cached platform number, a scene
     * of 0 and the share key as bsharekey. It then decodes the image as a Bitmap and passes it to
     * showQcode. For example, key abc and platform 12 give the address followed by
     * ?_platform_num=12&scene=0&bsharekey=abc.
     */
    private void loadQcode(String code) {
        String url = HostUrls.wxacodeV3Url + "?_platform_num=" +
                LoginSessionCache.getInstance().getPlatformNum() +
                "&scene=" + 0+
                "&bsharekey=" + code;
        Glide.with(getView().provideContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                getView().showQcode(bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Reads the stream fully into memory in 1024-byte chunks and closes both streams. The closes
     * also run if a read throws.
     */
    public byte[] readStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        try {
            // read returns how many bytes it filled, so only the first len bytes of the buffer are
            // copied; -1 marks the end of the stream.
            while ((len = inStream.read(buffer)) != -1) {
                outSteam.write(buffer, 0, len);
            }
        } finally {
            outSteam.close();
            inStream.close();
        }
        return outSteam.toByteArray();
    }

    /**
     * Creates the DecorationApi service once for each presenter; getPosterParams and getShortName
     * both use it.
     */
    public PosterCreatPresenter() {
        api = ServiceFactory.createService(DecorationApi.class);

    }

    @SuppressLint("CheckResult")
    @Override
    public void getPosterParams(String posterUrl, final String posterType) {
        api.fetchParams(posterUrl)
                .compose(handleEverythingResult(false))
                .filter(new Predicate<DecorationDataEntity<ParamsResponse>>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull DecorationDataEntity<ParamsResponse> response) throws Exception {
                        // The filter either passes the item or throws; it never returns false. An
                        // unsuccessful response, or one missing its data or module list, becomes a
                        // KResultException carrying the server code and message, which ends in the
                        // error consumer.
                        if (!response.isSuccessful() || response.getData() == null || response.getData().getModules() == null) {
                            throw new KResultException(response.getCode(), response.getMessage());
                        }
                        return true;
                    }
                })
                .map(new Function<DecorationDataEntity<ParamsResponse>, ParamsTypeInfo>() {
                    @Override
                    public ParamsTypeInfo apply(@io.reactivex.annotations.NonNull DecorationDataEntity<ParamsResponse> response) throws Exception {
                        // The first module with a matching poster type wins. TextUtils.equals
                        // treats two nulls as equal, so a null posterType matches a module with a
                        // null type. With no match, a KResultException with a fixed message goes
                        // to the error consumer.
                        for (ParamsTypeInfo typeInfo : response.getData().getModules()) {
                            if (TextUtils.equals(typeInfo.getPosterType(), posterType)) {
                                return typeInfo;
                            }
                        }
                        throw new KResultException("", "内容获取失败");
                    }
                })
                .subscribe(new Consumer<ParamsTypeInfo>() {
                    @Override
                    public void accept(ParamsTypeInfo childPage) throws Exception {
                        // A null or empty component list shows a fixed notice instead of calling
                        // showParams.
                        if (childPage.getComponents() == null || childPage.getComponents().isEmpty()) {
                            getView().showMessage("暂无内容");
                        } else {
                            getView().showParams(childPage.getComponents());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors reach the view only while it is attached, and the text shown is
                        // the throwable's message.
                        if (isViewAttached()) {
                            String message = throwable.getMessage();
                            getView().showMessage(message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadBgImage(String bgUrl) {
        // Decodes the background URL as a Bitmap and hands it to showBgImage. CustomTarget's
        // default onLoadFailed is kept, so a failed load produces no view callback.
        Glide.with(getView().provideContext()).asBitmap().load(bgUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                getView().showBgImage(bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadSharePic(final String url) {
        Glide.with(getView().provideContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                BBSSharePicEntry bBSSharePicEntry = new BBSSharePicEntry();
                bBSSharePicEntry.picWebUrl = url;
                bBSSharePicEntry.width = 654;
                bBSSharePicEntry.height = 1161;
                getView().showSharePic(bBSSharePicEntry);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // On success the entry carries the bitmap's actual pixel width and height together
                // with the original URL.
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    BBSSharePicEntry bBSSharePicEntry = new BBSSharePicEntry();
                    bBSSharePicEntry.picWebUrl = url;
                    bBSSharePicEntry.width = width;
                    bBSSharePicEntry.height = height;
                    getView().showSharePic(bBSSharePicEntry);
                }

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getShortName() {
        // Fetches merchant info for the platform number cached in the login session.
        api.fetchMerchantInfo(ApiPaths.MERCHANT_INFO_URL, LoginSessionCache.getInstance().getPlatformNum())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity4<MerChantInfoResponse>>() {
                    @Override
                    public void accept(BaseDataEntity4<MerChantInfoResponse> merChantInfoResponseBaseDataEntity4) throws Exception {
                        if (merChantInfoResponseBaseDataEntity4 != null && merChantInfoResponseBaseDataEntity4.getContent() != null && merChantInfoResponseBaseDataEntity4.getContent().getResult() != null) {
                            String companyName = LoginSessionCache.getInstance().getLsLoginInfoModel().getCompanyName();
                            // Uses the merchant's short name when it is not empty, and otherwise
                            // the company name from the cached login info. The chosen value is
                            // written back into that login model. For example, an empty short name
                            // with company name X stores X.
                            String shortName = !TextUtils.isEmpty(merChantInfoResponseBaseDataEntity4.getContent().getResult().getShortName()) ? merChantInfoResponseBaseDataEntity4.getContent().getResult().getShortName() : companyName;
                            LoginSessionCache.getInstance().getLsLoginInfoModel().setShortName(shortName);
                        }

                        // getShortNameSuccess is called on both the success path and the error
                        // path, so the view moves on either way; only the cached short name
                        // differs.
                        getView().getShortNameSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().getShortNameSuccess();
                    }
                });
    }

}
