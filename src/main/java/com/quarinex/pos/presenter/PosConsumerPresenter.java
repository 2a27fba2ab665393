/*
 * Looks up credit-sale consumers by mobile number and passes the result to the view. queryConsumer
 * sends the platform number with the mobile as the customer code, turns an unsuccessful response
 * into a KResultException and unwraps the content. The view then gets either the consumer list or
 * a tip.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.pos.model.ConsumerInfo;
import com.quarinex.pos.model.ConsumerListResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import network.ServiceFactory;

import config.ApiPaths;

import pos.api.PosApiService;

public class PosConsumerPresenter extends BSBasePresenterImpl<PosConsumerContract.View> implements PosConsumerContract
        .ConsumerQueryListener {

    private PosApiService apiService;

    public PosConsumerPresenter() {
        apiService = ServiceFactory.createService(PosApiService.class);
    }

    /**
     * A null or empty result list is shown as a tip instead of an empty list, and every error,
     * including one thrown in the map step, reaches the error consumer and is shown as a tip with
     * the exception's message.
     */
    @SuppressLint("CheckResult")
    @Override
    public void queryConsumer(String mobile) {
        ConsumerInfo.GetConsumerRequest request = new ConsumerInfo.GetConsumerRequest();
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        // The mobile number goes into the customer-code field unchanged and unchecked.
        request.setCust_code(mobile);
        Observable<ConsumerListResponse> observable = apiService.getConsumerList(ApiPaths.CONSUMER_LIST, request)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<ConsumerListResponse>, ConsumerListResponse>() {
                    @Override
                    public ConsumerListResponse apply(BaseAppEntity<ConsumerListResponse> consumerListResponseBaseAppEntity)
                            throws Exception {
                        // The entity's own success flag is checked after
                        // handleEverythingResult(false); a failed entity is thrown with its code
                        // and message, so the success consumer is skipped.
                        if (!consumerListResponseBaseAppEntity.isSuccessful()) {
                            throw new KResultException(consumerListResponseBaseAppEntity.getCode(),
                                    consumerListResponseBaseAppEntity.getMessage());
                        }
                        return consumerListResponseBaseAppEntity.getContent();
                    }
                });
        observable.subscribe(new Consumer<ConsumerListResponse>() {
            @Override
            public void accept(ConsumerListResponse consumerListResponse) throws Exception {
                if (consumerListResponse.getResult() == null || consumerListResponse.getResult().isEmpty()) {
                    getView().showTip("未查询到赊销客户信息");
                    return;
                }
                getView().showConsumerList(consumerListResponse.getResult());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showTip(throwable.getMessage());
            }
        });
    }
}
