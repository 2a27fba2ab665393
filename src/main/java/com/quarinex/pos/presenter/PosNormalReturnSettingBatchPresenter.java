/*
 * Fetches the batch records for one goods code in the logged-in platform and the POS's configured
 * department, and hands them to the view. The request carries the platform number, department code
 * and goods code, plus an MD5 sign computed over the platform number and department code only. The
 * response envelope is unwrapped: a non-successful envelope becomes a KResultException, whose
 * message the view shows as batch text. A non-empty result list goes to the view and then, if
 * given, to a caller callback.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.pos.model.QueryBatchInfoByGoodsRequest;
import com.quarinex.pos.model.QueryBatchInfoResponse;
import com.quarinex.pos.util.PrintUtil;

import app.security.Md5Util;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import paths.ApiPaths;
import network.ServiceFactory;
import pos.api.PosApiService;

public class PosNormalReturnSettingBatchPresenter extends BSBasePresenterImpl<PosNormalReturnSettingBatchContract.View> implements PosNormalReturnSettingBatchContract.BatchPresenter {

    private PosApiService posApiService = ServiceFactory.createService(PosApiService.class);

    /**
     * Convenience overload that passes a null callback, so only the view is updated on success.
     */
    public void queryBatchInfo(String goodsCode) {
        queryBatchInfo(goodsCode, null);
    }

    @SuppressLint("CheckResult")
    @Override
    public void queryBatchInfo(String goodsCode, Function1<ArrayList<QueryBatchInfoResponse.QueryBatchInfo>, kotlin.Unit> afterSuccess) {
        QueryBatchInfoByGoodsRequest request = new QueryBatchInfoByGoodsRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setDeptCode(PrintUtil.getPosSettingModel().getDeptCode());
        request.setGoodsCode(goodsCode);
        // The sign string joins fixed key names and values with no separators in a fixed order,
        // and the goods code is not part of it; changing the order or the included fields changes
        // the digest.
        request.setSign(Md5Util.md5Hex("dralezo_platform_num" + LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() + "deptCode" + PrintUtil.getPosSettingModel().getDeptCode(), true));
        posApiService.queryBatchInfo(ApiPaths.QUERY_BATCH_INFO, request)
                .compose(handleEverythingResult(true))
                .map(new Function<BaseAppEntity<QueryBatchInfoResponse>, QueryBatchInfoResponse>() {
                    @Override
                    public QueryBatchInfoResponse apply(BaseAppEntity<QueryBatchInfoResponse> queryBatchInfoResponseBaseAppEntity) throws Exception {
                        // A non-successful envelope is turned into a KResultException built from
                        // its code and message, so it reaches the error consumer below instead of
                        // the success path.
                        if (queryBatchInfoResponseBaseAppEntity.isSuccessful()) {
                            return queryBatchInfoResponseBaseAppEntity.getContent();
                        }
                        throw new KResultException(queryBatchInfoResponseBaseAppEntity.getCode(), queryBatchInfoResponseBaseAppEntity.getMessage());
                    }
                }).subscribe(new Consumer<QueryBatchInfoResponse>() {
            @Override
            public void accept(QueryBatchInfoResponse queryBatchInfoResponse) throws Exception {
                // A null or empty result list is reported as a fixed failure text through
                // showBatchNumber, and the callback is not invoked in that case.
                if (queryBatchInfoResponse.getResult() == null || queryBatchInfoResponse.getResult().isEmpty()) {
                    getView().showBatchNumber("获取效期失败");
                } else {
                    getView().showBatchList(queryBatchInfoResponse.getResult());
                    // The callback runs only after the view has received the list, and it gets the
                    // same list instance.
                    if (afterSuccess != null) {
                        afterSuccess.invoke(queryBatchInfoResponse.getResult());
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network failures and the KResultException raised for an unsuccessful envelope
                // both end here, so the view shows the exception message where batch text would
                // otherwise appear.
                getView().showBatchNumber(throwable.getMessage());
            }
        });
    }

}
