/*
 * Turns vote-screen actions into MarketingApi calls and routes each result back to the
 * VoteContract.View. The three loaders (detail, list, shop) unwrap the data of a BaseDataEntity3,
 * turn a missing payload into a KResultException carrying the server code and message, and end in
 * showVote or showInfo. The three writers (add, save, preview) hand the response to a private
 * success handler that toasts the server message, posts a page-refresh event and finishes the
 * activity; their failures only toast. getShopList flattens a city, district and store tree into
 * ShopInfo items for showShopList.
 */
package com.quarinex.decoration.marketing.presenter;

import android.annotation.SuppressLint;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.event.AppActivityBarBuildSuccessEvent;
import com.quarinex.common.function.event.LSPageRefreshEvent;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.AuthStoreResponse;
import com.quarinex.decoration.marketing.model.VoteRequest;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import decoration.marketing.api.MarketingApi;
import constants.EventConstants;
import network.ServiceFactory;
import urls.MarketingUrls;

public class VotePresenter extends BSBasePresenterImpl<VoteContract.View> implements VoteContract.VotePresenter2 {

    /**
     * Created once in the constructor and shared by every request method.
     */
    private MarketingApi apiService;
    /**
     * Holds the key passed to the most recent loadVoteShop call.
     */
    private String storeKey;

    /**
     * Building the API here means every request can run as soon as the presenter exists.
     */
    public VotePresenter() {
        apiService = ServiceFactory.createService(MarketingApi.class);
    }

    /**
     * Success path of saveVote. The refresh event is posted before finishActivity, so listening
     * pages are told to reload while this screen closes.
     */
    private void onUpdateVoteSuccess(BaseDataEntity3 baseEntity) throws Exception {
        getView().showToast(baseEntity.getMessage());
        EventBusHelper.post(new LSPageRefreshEvent(EventConstants.PAGE_REFRESH));
        getView().finishActivity();
    }

    /**
     * Only toasts the error message, so the activity stays open with the user's input still on
     * screen.
     */
    private void onUpdateVoteError(Throwable throwable) throws Exception {
        getView().showToast(throwable.getMessage());
    }

    /**
     * Success path of previewVote. Unlike the add and save handlers, it posts a second event,
     * AppActivityBarBuildSuccessEvent, with the same PAGE_REFRESH constant.
     */
    private void onDeleteVoteSuccess(BaseDataEntity3 baseEntity) throws Exception {
        getView().showToast(baseEntity.getMessage());
        EventBusHelper.post(new LSPageRefreshEvent(EventConstants.PAGE_REFRESH));
        EventBusHelper.post(new AppActivityBarBuildSuccessEvent(EventConstants.PAGE_REFRESH));
        getView().finishActivity();
    }

    /**
     * Same behaviour as the other error handlers: a toast, with no event and no finish.
     */
    private void onDeleteVoteError(Throwable throwable) throws Exception {
        getView().showToast(throwable.getMessage());
    }

    /**
     * Success path of submitVote, identical in effect to onUpdateVoteSuccess.
     */
    private void onAddVoteSuccess(BaseDataEntity3 baseEntity) throws Exception {
        getView().showToast(baseEntity.getMessage());
        EventBusHelper.post(new LSPageRefreshEvent(EventConstants.PAGE_REFRESH));
        getView().finishActivity();
    }

    private void onAddVoteError(Throwable throwable) throws Exception {
        getView().showToast(throwable.getMessage());
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadVoteDetail(String couponId) {
        // Fetches a single vote by id from VOTE_DETAIL and shows it. Failures go to showInfo
        // rather than to a toast.
        apiService.getVote(MarketingUrls.VOTE_DETAIL, couponId)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity3<VoteRequest>, VoteRequest>() {
                    @Override
                    public VoteRequest apply(BaseDataEntity3<VoteRequest> responseEntity) throws Exception {
                        // A response with null data becomes a KResultException, so the error
                        // consumer shows the server's message instead of passing null to showVote.
                        if (responseEntity.getData() == null || responseEntity.getData() == null) {
                            throw new KResultException(responseEntity.getCode(), responseEntity.getMessage());
                        } else {
                            return responseEntity.getData();
                        }
                    }
                })
                .subscribe(new Consumer<VoteRequest>() {
                    @Override
                    public void accept(VoteRequest voteInfo) throws Exception {
                        getView().showVote(voteInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showInfo(throwable.getMessage());
                    }
                });
    }

    @Override
    public void loadVoteList(String skuCode) {
        // Uses the getVoteDetail endpoint with the VOTE_LIST url and a sku code. The result is
        // still a single VoteRequest shown through showVote.
        apiService.getVoteDetail(MarketingUrls.VOTE_LIST, skuCode)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity3<VoteRequest>, VoteRequest>() {
                    @Override
                    public VoteRequest apply(BaseDataEntity3<VoteRequest> responseEntity) throws Exception {
                        if (responseEntity.getData() == null) {
                            throw new KResultException(responseEntity.getCode(), responseEntity.getMessage());
                        } else {
                            return responseEntity.getData();
                        }
                    }
                })
                .subscribe(new Consumer<VoteRequest>() {
                    @Override
                    public void accept(VoteRequest voteInfo) throws Exception {
                        getView().showVote(voteInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showInfo(throwable.getMessage());
                    }
                });
    }

    @Override
    public void submitVote(VoteRequest couponRequest) {
        // Posts a new vote to VOTE_ADD. Success toasts, refreshes and closes the screen.
        apiService.postVote(MarketingUrls.VOTE_ADD, couponRequest)
                .compose(handleEverythingResult())
                .subscribe(baseEntity -> onAddVoteSuccess(baseEntity),
                        throwable -> onAddVoteError(throwable));
    }

    @Override
    public void saveVote(VoteRequest couponRequest) {
        // Sends the edited vote with putVote to VOTE_SAVE, through the update handlers.
        apiService.putVote(MarketingUrls.VOTE_SAVE, couponRequest)
                .compose(handleEverythingResult())
                .subscribe(baseEntity -> onUpdateVoteSuccess(baseEntity),
                        throwable -> onUpdateVoteError(throwable));
    }

    @Override
    public void getShopList() {
        // Built fresh on each call and filled inside the subscriber, so repeated calls never share
        // entries.
        ArrayList<ShopInfo> shopList = new ArrayList<>();
        // The auth-store request is sent with an empty map as its body.
        apiService.postAuthStore(MarketingUrls.AUTH_STORE, new HashMap<>())
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<AuthStoreResponse>, AuthStoreResponse>() {
                    @Override
                    public AuthStoreResponse apply(
                            BaseAppEntity<AuthStoreResponse> authStoreResponseBase)
                            throws Exception {
                        // Unwraps BaseAppEntity through getContent, then the next map takes the
                        // city list from getResult.
                        return authStoreResponseBase.getContent();
                    }
                })
                .map(new Function<AuthStoreResponse, ArrayList<AuthStoreResponse.CityBean>>() {
                    @Override
                    public ArrayList<AuthStoreResponse.CityBean> apply(AuthStoreResponse data)  throws Exception {
                        return data.getResult();
                    }
                })
                .subscribe(new Consumer<ArrayList<AuthStoreResponse.CityBean>>() {
                               @Override
                               public void accept(ArrayList<AuthStoreResponse.CityBean> cityBeans) throws Exception {
                                   // Walks city, then district, then store. For example, two
                                   // cities, each with one district of three stores, yield six
                                   // ShopInfo entries in that order.
                                   for (AuthStoreResponse.CityBean cityBeansItem : cityBeans) {
                                       List<AuthStoreResponse.DistrictBean> districtList = cityBeansItem.getDistrictList();
                                       for (AuthStoreResponse.DistrictBean item : districtList) {
                                           List<AuthStoreResponse.StoreBean> stores = item.getStoreList();
                                           for (AuthStoreResponse.StoreBean storeBean : stores) {
                                               ShopInfo shopInfo = new ShopInfo();
                                               // Only the store code and store name are copied. The
                                               // city and district levels are not kept in ShopInfo.
                                               shopInfo.setStoreid(storeBean.getStoreCode());
                                               shopInfo.setStorename(storeBean.getStoreName());
                                               shopList.add(shopInfo);
                                           }
                                       }
                                   }
                                   // When no store was found, the view gets a fixed message
                                   // through showMessage instead of an empty list.
                                   if ( shopList != null && !shopList.isEmpty()) {
                                       getView().showShopList(shopList);
                                   } else {
                                       getView().showMessage("未获取到门店信息");
                                   }
                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors here go to showMessage, not to the showInfo used by the
                                // vote loaders.
                                getView().showMessage(throwable.getMessage());
                            }
                        });
    }

    @Override
    public void previewVote(VoteRequest couponRequest) {
        // Posts to VOTE_SAVE through postVoteResult and uses the delete handlers. On success it
        // therefore posts both refresh events and finishes the activity.
        apiService.postVoteResult(MarketingUrls.VOTE_SAVE, couponRequest)
                .compose(handleEverythingResult())
                .subscribe(baseEntity -> onDeleteVoteSuccess(baseEntity),
                        throwable -> onDeleteVoteError(throwable));
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadVoteShop(String storeKey) {
        // The key is stored before the request is sent.
        this.storeKey = storeKey;
        // Same getVote call as loadVoteDetail but against the VOTE_SHOP url, with the same
        // null-data check and the same view callbacks.
        apiService.getVote(MarketingUrls.VOTE_SHOP, storeKey)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity3<VoteRequest>, VoteRequest>() {
                    @Override
                    public VoteRequest apply(BaseDataEntity3<VoteRequest> responseEntity) throws Exception {
                        if (responseEntity.getData() == null || responseEntity.getData() == null) {
                            throw new KResultException(responseEntity.getCode(), responseEntity.getMessage());
                        } else {
                            return responseEntity.getData();
                        }
                    }
                })
                .subscribe(new Consumer<VoteRequest>() {
                    @Override
                    public void accept(VoteRequest voteInfo) throws Exception {
                        getView().showVote(voteInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showInfo(throwable.getMessage());
                    }
                });
    }

}
