/*
 * Drives the live-room decoration screen: it reads a room token from a bundle, loads the room's
 * details together with a shared configuration, resolves goods links, lists selectable pages and
 * saves the chosen goods. Each network call goes through api and the inherited
 * handleEverythingResult(true) transformer, then reports back to the view, which hides its loading
 * progress on both success and error. The token from setBundle and the configuration from
 * loadRoomDetail are shared state: saveDecoration sends that token, so setBundle must run first,
 * and getZhiBoPeiZhiModel returns null until a configuration response has succeeded.
 */
package com.quarinex.decoration.live.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.event.LSChooseMarketItemEvent;
import com.quarinex.common.function.event.LSPageRefreshEvent;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity6;
import com.quarinex.common.model.CMSBaseDataEntity;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.live.model.LinkConvertResponse;
import com.quarinex.decoration.live.model.LiveDecorationRequestModel;
import com.quarinex.decoration.live.model.PageItemModel;
import com.quarinex.decoration.live.model.RoomDetailModel;
import com.quarinex.decoration.live.model.ZhiBoPeiZhiModel;

import app.store.StoreUrls;
import events.EventConstants;
import live.LiveDecorationApi;
import event.ChooseMarketEvent;
import network.ServiceFactory;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class LiveDecorationPresenter extends BSBasePresenterImpl<LiveDecorationContact.View> implements LiveDecorationContact.Actions {

    /**
     * Created once per presenter; every call below passes a full URL from StoreUrls as its first
     * argument.
     */
    public LiveDecorationApi api = ServiceFactory.createService(LiveDecorationApi.class);
    /**
     * Set as a side effect inside the zip in loadRoomDetail, and only when the config response
     * reports success; otherwise it keeps its previous value, null at first.
     */
    private ZhiBoPeiZhiModel zhiBoConfig;
    private RoomDetailModel roomDetail;
    /**
     * Stored by setBundle and sent again by saveDecoration.
     */
    private String token;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * A missing key and an empty token value both end the same way, with an error toast and the
     * screen closed, so loadRoomDetail only ever runs with a non-empty token.
     */
    public void setBundle(Bundle bundle) {
        if (bundle != null && bundle.containsKey("token")) {
            token = bundle.getString("token");
            if (TextUtils.isEmpty(token)) {
                getView().showToast("token信息错误");
                getView().finishActivity();
            } else {
                loadRoomDetail(token);
            }
        } else {
            getView().showToast("token信息错误");
            getView().finishActivity();
        }
    }

    /**
     * Pairs the two zipped responses; config stays null when its response is not successful, and
     * only roomData is read further down the chain.
     */
    public class CombinedResult {
        public CMSBaseDataEntity<ZhiBoPeiZhiModel> config;
        public BaseDataEntity3<RoomDetailModel> roomData;
    }

    @Override
    public void loadRoomDetail(String token) {
        // zip waits for one result from each request, and an error from either request sends the
        // whole chain to the error consumer, so a failed config call also blocks the room details;
        // a config response that arrives but reports failure does not, since only the room
        // response is passed on.
        Observable.zip(api.getZhiBoConfig(StoreUrls.zhiboConfigUrl),
                api.getRoomDetail(StoreUrls.liveRoomUrl,token),
                new BiFunction<CMSBaseDataEntity<ZhiBoPeiZhiModel>, BaseDataEntity3<RoomDetailModel>, CombinedResult>() {
                    @Override
                    public CombinedResult apply(CMSBaseDataEntity<ZhiBoPeiZhiModel> zhiBoPeiZhiModelCMSBaseDataEntity, BaseDataEntity3<RoomDetailModel> roomDetailModelBaseDataEntity3) throws Exception {
                        CombinedResult combinedResult = new CombinedResult();
                        // The config is stored here, before the room response is checked, so it
                        // can be kept even when loading the room fails afterwards.
                        if(zhiBoPeiZhiModelCMSBaseDataEntity.isSuccessful()){
                            combinedResult.config = zhiBoPeiZhiModelCMSBaseDataEntity;
                            zhiBoConfig = zhiBoPeiZhiModelCMSBaseDataEntity.getData();
                        }
                        combinedResult.roomData = roomDetailModelBaseDataEntity3;
                        return combinedResult;
                    }
                }).map(new Function<CombinedResult, BaseDataEntity3<RoomDetailModel>>() {
            @Override
            public BaseDataEntity3<RoomDetailModel> apply(CombinedResult combinedResult) throws Exception {
                return  combinedResult.roomData;
            }
        }).compose(handleEverythingResult(true)).map(new Function<BaseDataEntity3<RoomDetailModel>, RoomDetailModel>() {
            @Override
            public RoomDetailModel apply(BaseDataEntity3<RoomDetailModel> entity) throws Exception {
                return entity.getData();
            }
        }).subscribe(new Consumer<RoomDetailModel>() {
            @Override
            public void accept(RoomDetailModel model) throws Exception {
                roomDetail = model;
                getView().hideLoadingProgress();
                getView().showRoomDetail(roomDetail);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().hideLoadingProgress();
                getView().showToast(throwable.getMessage());
            }
        });
    }

    @Override
    public void onGoodsClicked(ChooseMarketEvent item) {
        //尚无选中事件时，由页面信息生成事件并直接打开页面链接
        if(item.getChooseMarketItemEvent() == null) {
            // The built event uses object type 99 and sub type 1, with the page image as its
            // single cover and the page name as its object name.
            LSChooseMarketItemEvent chooseMarketItemEvent = new LSChooseMarketItemEvent();
            chooseMarketItemEvent.setObj_type(99);
            chooseMarketItemEvent.setObj_sub_type(1);
            LSChooseMarketItemEvent.ObjExtendBean objExtendBean = new LSChooseMarketItemEvent.ObjExtendBean();
            List<LSChooseMarketItemEvent.ObjExtendBean.CoverImgBeanX> coverImgBeanXES = new ArrayList<>();
            LSChooseMarketItemEvent.ObjExtendBean.CoverImgBeanX coverImgBeanX = new LSChooseMarketItemEvent.ObjExtendBean.CoverImgBeanX();
            coverImgBeanX.setUrl(item.getPageItemModel().getImage());
            coverImgBeanXES.add(coverImgBeanX);
            objExtendBean.setCover_img(coverImgBeanXES);
            chooseMarketItemEvent.setObj_extend(objExtendBean);
            chooseMarketItemEvent.setObj_name(item.getPageItemModel().getName());
            // Stored on the item itself, so a later click on the same item object takes the
            // link-conversion branch below instead.
            item.setChooseMarketItemEvent(chooseMarketItemEvent);
            getView().openGoodsLink(item,item.getPageItemModel().getLink());
            return;
        }
        // When an event is already attached, the page item goes to the link-convert endpoint and
        // the returned URL is opened instead of the page's own link.
        api.convertLink(StoreUrls.storeLinkConvertUrl,item.getPageItemModel())
                .compose(handleEverythingResult(true))
                .map(new Function<BaseDataEntity6<LinkConvertResponse>, LinkConvertResponse>() {
                    @Override
                    public LinkConvertResponse apply(BaseDataEntity6<LinkConvertResponse> entity) throws Exception {
                        return entity.getData();
                    }
                })
                .subscribe(new Consumer<LinkConvertResponse>() {
                    @Override
                    public void accept(LinkConvertResponse linkConvertResponse) throws Exception {
                        getView().hideLoadingProgress();
                        getView().openGoodsLink(item,linkConvertResponse.getUrl());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showToast(throwable.getMessage());
                    }
                });

    }

    @Override
    public void getPages(){
        // Requests the page list for the fixed type "live"; the unwrapped list is handed to the
        // view unchanged.
        api.getPageItems(StoreUrls.storeApiPagesUrl, "live")
                .compose(handleEverythingResult(true))
                .map(new Function<BaseDataEntity6<List<PageItemModel>>, List<PageItemModel>>() {
                    @Override
                    public List<PageItemModel> apply(BaseDataEntity6<List<PageItemModel>> entity) throws Exception {
                        return entity.getData();
                    }
                })
                .subscribe(new Consumer<List<PageItemModel>>() {
                    @Override
                    public void accept(List<PageItemModel> pageItemModels) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showPages(pageItemModels);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public ZhiBoPeiZhiModel getZhiBoPeiZhiModel() {
        return zhiBoConfig;
    }

    @Override
    public void saveDecoration() {
        // The goods are read from the view at call time, so the save sends whatever slots are
        // filled at that moment.
        List<RoomDetailModel.GoodsBean> list = getView().getSelectedGoods();
        LiveDecorationRequestModel model = new LiveDecorationRequestModel();
        // Holds whatever setBundle stored; it is null if setBundle was never called.
        model.setToken(token);
        model.setList(list);
        api.updateDecoration(StoreUrls.liveGoodsUrl,model)
                .compose(handleEverythingResult(true))
                .subscribe(new Consumer<BaseDataEntity3>() {
                    @Override
                    public void accept(BaseDataEntity3 entity3) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showToast("创建成功~");
                        // The refresh event is posted before onSaveSuccess, so other screens are
                        // told to refresh before the view's own success handling runs.
                        EventBusHelper.post(new LSPageRefreshEvent(EventConstants.REFRESH_LIVE_PAGE));
                        getView().onSaveSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showToast(throwable.getMessage());
                    }
                });
    }
}
