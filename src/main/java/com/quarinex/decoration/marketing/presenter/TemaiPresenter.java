/*
 * Drives a marketing sale screen through MarketingApi and forwards the results to a
 * TemaiContract.View. It loads activity, product, goods, config, shop and category data, and it
 * creates or edits the sale. Most requests follow the same Rx chain:
 * compose(handleEverythingResult), then map to unwrap the payload (sometimes throwing
 * KResultException when it is missing), then subscribe with success and error consumers that call
 * the view. loadMarketingActivity fills the shared fields activityId, objectId, productId and
 * barcode. submitTemai, addCategory, openImportProductSearch and onCreateSuccess read those
 * fields, so their behaviour depends on whether that call ran first. Several calls also write into
 * the view's request object, for example service_type and the related goods name and image.
 */
package com.quarinex.decoration.marketing.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.event.LSPageRefreshEvent;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.model.BaseDataEntity6;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.editer.model.ProductDetailListResponse;
import com.quarinex.decoration.editer.model.ProductDetailResponse;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.AuthStoreResponse;
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.ImportProductModel;
import com.quarinex.decoration.marketing.model.MarkerActivityResponse;
import com.quarinex.decoration.marketing.model.MarketResponse;
import com.quarinex.decoration.marketing.model.SalableMarketingDetail;
import com.quarinex.decoration.marketing.model.SalableMarketingListItem;
import com.quarinex.decoration.marketing.model.TemaiEditRequest;
import com.quarinex.decoration.marketing.model.TemaiRequest;
import com.quarinex.decoration.marketing.model.TemaiResponse;
import com.quarinex.router.Router;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;

import decoration.marketing.api.MarketingApi;
import network.ServiceFactory;
import urls.ApiPaths;
import paths.TemaiPaths;
import events.EventConstants;
import listener.ConfirmDialogListener;
import log.Logger2;

public class TemaiPresenter extends BSBasePresenterImpl<TemaiContract.View>
        implements TemaiContract.Presenter {

    /**
     * Every network call in this presenter goes through this single api instance, which the
     * constructor creates.
     */
    private MarketingApi api;
    //商品详情id
    private String objectId;
    //商品id
    private String productId;
    //商品编码
    private String barcode;
    //活动id
    private String activityId;

    /**
     * Builds the MarketingApi service once, so each presenter instance reuses one api object for
     * all its requests.
     */
    public TemaiPresenter() {
        api = ServiceFactory.createService(MarketingApi.class);
    }

    /**
     * Fetches one activity by id from TEMAI_DETAIL and hands the unwrapped TemaiResponse to
     * showSubmitResult.
     */
    @Override
    public void loadMarketingDetail(String activityId) {
        api.getTemai(TemaiPaths.TEMAI_DETAIL, activityId)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity3<TemaiResponse>, TemaiResponse>() {
                    @Override
                    public TemaiResponse apply(BaseDataEntity3<TemaiResponse> response) throws Exception {
                        // A response without data becomes a KResultException carrying the server
                        // code and message, so it goes to the error consumer and not to the view.
                        if (response.getData() == null) {
                            throw new KResultException(response.getCode(), response.getMessage());
                        }
                        return response.getData();
                    }
                })
                .subscribe(new Consumer<TemaiResponse>() {
                    @Override
                    public void accept(TemaiResponse response) throws Exception {
                        getView().showSubmitResult(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Posts an empty parameter map to AUTH_STORE_LIST and flattens the returned city, district and
     * store tree into one ShopInfo list. For example, two cities with one district of three stores
     * each give six ShopInfo entries, in tree order.
     */
    @Override
    public void getShopList() {
        // Declared final so that the anonymous consumer can add to it. A new list is made on each
        // call, so repeated calls do not pile up entries.
        final ArrayList<ShopInfo> shopList = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        api.postAuthStore(TemaiPaths.AUTH_STORE_LIST, map)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<AuthStoreResponse>, AuthStoreResponse>() {
                    @Override
                    public AuthStoreResponse apply(BaseAppEntity<AuthStoreResponse> response) throws Exception {
                        return response.getContent();
                    }
                })
                .map(new Function<AuthStoreResponse, ArrayList<AuthStoreResponse.CityBean>>() {
                    @Override
                    public ArrayList<AuthStoreResponse.CityBean> apply(AuthStoreResponse response) throws Exception {
                        return response.getResult();
                    }
                })
                .subscribe(new Consumer<ArrayList<AuthStoreResponse.CityBean>>() {
                    @Override
                    public void accept(ArrayList<AuthStoreResponse.CityBean> cityBeans) throws Exception {
                        // Each store's code becomes the ShopInfo storeid and its name becomes the
                        // storename. Cities and districts add nothing of their own to the list.
                        for (AuthStoreResponse.CityBean cityBean : cityBeans) {
                            ArrayList<AuthStoreResponse.DistrictBean> districtList = cityBean.getDistrictList();
                            for (AuthStoreResponse.DistrictBean districtBean : districtList) {
                                ArrayList<AuthStoreResponse.StoreBean> storeList = districtBean.getStoreList();
                                for (AuthStoreResponse.StoreBean storeBean : storeList) {
                                    ShopInfo shop = new ShopInfo();
                                    shop.setStoreid(storeBean.getStoreCode());
                                    shop.setStorename(storeBean.getStoreName());
                                    shopList.add(shop);
                                }
                            }
                        }
                        // When the tree holds no stores at all, a fixed notice is shown through
                        // showSaveSuccess instead of an empty list.
                        if (shopList != null && !shopList.isEmpty()) {
                            getView().showShopList(shopList);
                        } else {
                            getView().showSaveSuccess("未获取到门店信息");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showSaveSuccess(throwable.getMessage());
                    }
                });
    }

    /**
     * Marks the view's request as service_type 3 before the request starts. It then loads the
     * salable marketing detail for the item's stkId, passing two empty strings and the literal "3"
     * as the remaining arguments.
     */
    @Override
    public void loadMarketingItem(SalableMarketingListItem item) {
        getView().getRequest().setService_type(3);

        api.getSalableMarketingDetail(ApiPaths.SALABLE_MARKETING_DETAIL, item.getStkId(), "", "", "3")
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity6<SalableMarketingDetail>, SalableMarketingDetail>() {
                    @Override
                    public SalableMarketingDetail apply(BaseDataEntity6<SalableMarketingDetail> response) throws Exception {
                        return response.getData();
                    }
                })
                .subscribe(new Consumer<SalableMarketingDetail>() {
                    @Override
                    public void accept(SalableMarketingDetail data) throws Exception {
                        getView().showMarketingDetail(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showLoadError(throwable.getMessage());
                    }
                });
    }

    /**
     * 查询配置信息
     */
    @SuppressLint("CheckResult")
    @Override
    public void getConfigInfo() {
        // The data is shown only when the response reports success and also carries data.
        // Otherwise a fixed message is shown. Request failures go to onConfigError.
        api.getConfigInfo(ApiPaths.CONFIG_INFO)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseDataEntity3<ConfigInfoResponse>>() {
                    @Override
                    public void accept(BaseDataEntity3<ConfigInfoResponse> response) throws Exception {
                        if (response.isSuccessful() && response.getData() != null) {
                            getView().showConfigInfo(response.getData());
                        } else {
                            getView().showErrorMessage("未获取到配置信息");
                        }
                    }
                }, this::onConfigError);
    }

    /**
     * Chooses the endpoint path from the specs: a non-null, non-empty specs list selects
     * SPECS_TYPE, and anything else selects DEFAULT_TYPE. This uses the no-argument
     * handleEverythingResult, unlike the load calls, which pass a flag.
     */
    @Override
    public void createTemai(final TemaiRequest request) {
        String type = TemaiPaths.DEFAULT_TYPE;
        if (request.getSpecs() != null && !request.getSpecs().isEmpty()) {
            type = TemaiPaths.SPECS_TYPE;
        }
        api.postTemai(type, request)
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseDataEntity3>() {
                    @Override
                    public boolean test(BaseDataEntity3 baseDataEntity3) throws Exception {
                        // The filter never drops an item. It only turns a response with code
                        // "4400019" into a KResultException, so that onCreateError shows it as a
                        // dialog. Every other response goes on to onCreateSuccess.
                        if (TextUtils.equals(baseDataEntity3.getCode(), "4400019")) {
                            throw new KResultException(baseDataEntity3.getCode(), baseDataEntity3.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(this::onCreateSuccess, this::onCreateError);
    }

    /**
     * Sets service_type 2 on the view's request, fetches goods details by skuId, and unwraps
     * content and then result before calling showGoodsDetails. addCategory also reaches this
     * method once a product has been added.
     */
    @Override
    public void loadGoodsDetails(String skuId) {
        getView().getRequest().setService_type(2);
        api.getGoodsDetails(TemaiPaths.GOODS_DETAILS, skuId)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<GoodsDetails>, GoodsDetails>() {
                    @Override
                    public GoodsDetails apply(BaseAppEntity<GoodsDetails> response) throws Exception {
                        return response.getContent();
                    }
                })
                .map(new Function<GoodsDetails, GoodsDetails.ResultBean>() {
                    @Override
                    public GoodsDetails.ResultBean apply(GoodsDetails response) throws Exception {
                        return response.getResult();
                    }
                })
                .subscribe(new Consumer<GoodsDetails.ResultBean>() {
                    @Override
                    public void accept(GoodsDetails.ResultBean data) throws Exception {
                        getView().showGoodsDetails(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showLoadError(throwable.getMessage());
                    }
                });
    }

    /**
     * 导入商品
     */
    @SuppressLint("CheckResult")
    @Override
    public void submitTemai() {
        // Without a barcode, which only loadMarketingActivity sets, the plain product search opens
        // and no request is made.
        if (TextUtils.isEmpty(barcode)) {
            openProductSearch();
            return;
        }
        // Looks up products by the stored barcode. A missing content is thrown as a
        // KResultException so that the error consumer handles it.
        api.getProductDetailListByBarcode(TemaiPaths.PRODUCT_BY_BARCODE, barcode)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity4<ProductDetailListResponse>, ProductDetailListResponse>() {
                    @Override
                    public ProductDetailListResponse apply(BaseDataEntity4<ProductDetailListResponse> response) throws Exception {
                        if (response.getContent() == null) {
                            throw new KResultException(response.getCode(), response.getMessage());
                        }
                        return response.getContent();
                    }
                })
                .subscribe(new Consumer<ProductDetailListResponse>() {
                    @Override
                    public void accept(ProductDetailListResponse response) throws Exception {
                        getView().hideLoadingProgress();
                        // A non-empty result list opens the import search, which carries the
                        // current product as old info. A null or empty result shows the empty
                        // state.
                        if (response != null && response.getResult() != null && !response.getResult().isEmpty()) {
                            openImportProductSearch();
                        } else {
                            getView().showEmptyState();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingProgress();
                        // A KResultException whose code is "-2" shows the empty state. Every other
                        // failure, including non-KResultException errors, calls showLoading.
                        if (throwable instanceof KResultException) {
                            if (TextUtils.equals("-2", ((KResultException) throwable).getCode())) {
                                getView().showEmptyState();
                            } else {
                                getView().showLoading();
                            }
                        } else {
                            getView().showLoading();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadMarketingActivity(String activityId) {
        // activityId is stored before the request is sent, so it stays set even if the request
        // fails. Once set, it switches onCreateSuccess to routing and turns off the showService
        // flag in the search bundles.
        this.activityId = activityId;
        api.getTemaiActivity(TemaiPaths.MARKETING_ACTIVITY, activityId)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity3<MarketResponse<MarkerActivityResponse<TemaiResponse>>>, MarkerActivityResponse<TemaiResponse>>() {
                    @Override
                    public MarkerActivityResponse<TemaiResponse> apply(BaseDataEntity3<MarketResponse<MarkerActivityResponse<TemaiResponse>>> response) throws Exception {
                        // Both the outer data and its activity_data must be present. If either is
                        // null, the chain fails with the server code and message.
                        if (response.getData() == null || response.getData().getActivity_data() == null) {
                            throw new KResultException(response.getCode(), response.getMessage());
                        }
                        // objectId and productId both take object_id, and barcode takes object_sn.
                        // addCategory, submitTemai, openImportProductSearch and onCreateSuccess
                        // read these fields later.
                        objectId = response.getData().getObject_id();
                        productId = response.getData().getObject_id();
                        barcode = response.getData().getObject_sn();
                        // These writes happen inside map, before the subscriber runs. They copy
                        // the object name and activity key into the view's request and overwrite
                        // the inner activity's goods_name with the outer name.
                        getView().getRequest().setDialog_goods_name(response.getData().getObject_name());
                        response.getData().getActivity_data().getActivity().setGoods_name(response.getData().getName());
                        getView().getRequest().setActivity_key(response.getData().getActivity_key());
                        return response.getData().getActivity_data();
                    }
                })
                .subscribe(new Consumer<MarkerActivityResponse<TemaiResponse>>() {
                    @Override
                    public void accept(MarkerActivityResponse<TemaiResponse> response) throws Exception {
                        getView().hideLoadingProgress();
                        TemaiResponse activity = response.getActivity();
                        // If the inner activity is null, the only visible effect is the progress
                        // indicator being hidden.
                        if (activity != null) {
                            getView().showResponse(activity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showErrorDialog(throwable.getMessage());
                    }
                });
    }

    /**
     * This is the only error handler in this presenter that checks isViewAttached before calling
     * the view.
     */
    private void onConfigError(Throwable throwable) throws Exception {
        if (isViewAttached()) {
            getView().showErrorMessage(throwable.getMessage());
        }
    }

    /**
     * For code "4400019", each '|' in the message becomes a line break, so "A|B" is shown as two
     * lines. A null message becomes an empty string. The dialog's listener does nothing on either
     * button. Any other error is shown as a toast.
     */
    private void onCreateError(Throwable throwable) throws Exception {
        if (throwable instanceof KResultException && ((KResultException) throwable).getCode().equals("4400019")) {
            String message = throwable.getMessage() == null
                    ? "" : throwable.getMessage().replaceAll("\\|", "\n");
            getView().showErrorDialog(BaseConfirmDialog.newInstance(message, true, false, new ConfirmDialogListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                }
            }));
        } else {
            getView().showToast(throwable.getMessage());
        }
    }

    /**
     * Shows the server message. With no activityId it posts the marketing refresh event; with an
     * activityId it opens the onSale page for productId instead. For example, productId "42" opens
     * appHost + "m/lsgc/marketing/onSale?pid=42". The screen is finished in both cases.
     */
    private void onCreateSuccess(BaseDataEntity3 response) throws Exception {
        getView().showToast(response.getMessage());
        if (TextUtils.isEmpty(activityId)) {
            EventBusHelper.post(new LSPageRefreshEvent(EventConstants.EVENT_MARKETING_UPDATE));
        } else {
            Router.getInstance().openRouter(getView().provideContext(), HostUrls.BaseHosts.appHost + "m/lsgc/marketing/onSale?pid=" + productId);
        }
        getView().finishActivity();
    }

    /**
     * Opens the product search with two flags that are always opposite: showService is true only
     * when no activity id is set, and have_activity_id is true only when one is.
     */
    public void openProductSearch() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showService", TextUtils.isEmpty(activityId));
        bundle.putBoolean("have_activity_id", !TextUtils.isEmpty(activityId));
        Router.getInstance().build("decoration_search_product_v2").with(bundle).navigation(getView().provideContext());
    }

    /**
     * Chooses the endpoint path from the specs in the same way as createTemai, then sends the edit
     * through putTemai. Success and failure go to onSaveSuccess and onSaveError.
     */
    @Override
    public void editTemai(TemaiEditRequest request) {
        String type = TemaiPaths.DEFAULT_TYPE;
        if (request.getSpecs() != null && !request.getSpecs().isEmpty()) {
            type = TemaiPaths.SPECS_TYPE;
        }
        api.putTemai(type, request)
                .compose(handleEverythingResult())
                .subscribe(this::onSaveSuccess, this::onSaveError);
    }

    /**
     * Loads the goods category tree. This is the only request here that passes true to
     * handleEverythingResult. A request failure is logged and shown as the same fixed toast that
     * is used for missing content.
     */
    @Override
    public void loadConfig() {
        api.getGoodsCategoryTree(TemaiPaths.GOODS_CATEGORY_TREE)
                .compose(handleEverythingResult(true))
                .subscribe(new Consumer<BaseAppEntity<GoodsCategoryTreeModel>>() {
                    @Override
                    public void accept(BaseAppEntity<GoodsCategoryTreeModel> response) throws Exception {
                        GoodsCategoryTreeModel content = response.getContent();
                        // A default category skips the tree entirely and adds that category at
                        // once. Without one, the full tree is shown; a null content is reported
                        // as an import failure.
                        GoodsCategoryTreeModel.ResultBean defaultCategory = content != null ? content.getDefaultCategory() : null;
                        if (defaultCategory != null) {
                            addCategory(defaultCategory);
                        } else if (content != null) {
                            getView().showCategoryTree(response.getContent().getResult());
                        } else {
                            getView().showToast("导入失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("loadGoodsCateTree", throwable);
                        getView().showToast("导入失败");
                    }
                });
    }

    /**
     * A null item is ignored before any progress is shown. Otherwise the view shows progress, and
     * the product detail for objectId and the item's pubNavId is fetched.
     */
    @Override
    public void addCategory(GoodsCategoryTreeModel.ResultBean item) {
        if (item == null) {
            return;
        }
        getView().showLoadingProgress();
        // objectId is set only by loadMarketingActivity, so if that method has not run, this
        // request is sent with a null id.
        api.getProductDetail(TemaiPaths.PRODUCT_DETAIL, objectId, item.getPubNavId()).compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity4<ProductDetailResponse>, ProductDetailResponse>() {
                    @Override
                    public ProductDetailResponse apply(BaseDataEntity4<ProductDetailResponse> productDetailResponseBaseDataEntity4) throws Exception {
                        if (productDetailResponseBaseDataEntity4.getContent() == null) {
                            throw new KResultException(productDetailResponseBaseDataEntity4.getCode(), productDetailResponseBaseDataEntity4.getMessage());
                        }
                        return productDetailResponseBaseDataEntity4.getContent();
                    }
                }).subscribe(new Consumer<ProductDetailResponse>() {
            @Override
            public void accept(ProductDetailResponse response) throws Exception {
                // On a result, the request is switched to service_type 2 and given the SKU name
                // and main picture. The goods details for that SKU are then loaded, and that call
                // sets service_type 2 again. A null result hides the progress and closes the
                // screen.
                if (response != null && response.getResult() != null) {
                    getView().getRequest().setService_type(2);
                    getView().getRequest().setRel_goods_name(response.getResult().getSkuName());
                    getView().getRequest().setRel_goods_img(response.getResult().getSkuMainPic());
                    getView().showToast("加入成功");
                    getView().hideLoadingProgress();
                    loadGoodsDetails(response.getResult().getSkuid());
                } else {
                    getView().hideLoadingProgress();
                    getView().finishActivity();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any failure hides the progress, shows the error message as a toast and closes
                // the screen.
                getView().hideLoadingProgress();
                getView().showToast(throwable.getMessage());
                getView().finishActivity();
            }
        });
    }

    private void onSaveError(Throwable throwable) throws Exception {
        getView().showToast(throwable.getMessage());
    }

    /**
     * Unlike onCreateSuccess, this always posts the marketing refresh event, whatever the
     * activityId, and then closes the screen.
     */
    private void onSaveSuccess(BaseDataEntity3 response) throws Exception {
        getView().showToast(response.getMessage());
        EventBusHelper.post(new LSPageRefreshEvent(EventConstants.EVENT_MARKETING_UPDATE));
        getView().finishActivity();
    }

    /**
     * Opens the same product search as openProductSearch, but also passes the barcode and an
     * ImportProductModel that describes the current product.
     */
    public void openImportProductSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("barcode", barcode);
        // 包含原信息
        ImportProductModel oldInfo = new ImportProductModel();
        // When the view has no response, oldInfo keeps its default fields, but it is still put
        // into the bundle.
        if (getView().getResponse() != null) {
            oldInfo.setSkuId(productId);
            oldInfo.setSkuName(getView().getResponse().getGoods_name());
        }
        // Only the first cover image's URL is passed. A null or empty cover list leaves the
        // picture URL unset.
        if (getView().getResponse() != null && getView().getResponse().getCover_img()
                != null && !getView().getResponse().getCover_img().isEmpty()) {
            oldInfo.setSkuPicUrl(getView().getResponse().getCover_img().get(0).getUrl());
        }
        bundle.putParcelable("import", oldInfo);
        //是否显示服务项目
        bundle.putBoolean("showService", TextUtils.isEmpty(activityId));
        bundle.putBoolean("have_activity_id", !TextUtils.isEmpty(activityId));
        Router.getInstance().build("decoration_search_product_v2").with(bundle).navigation(getView().provideContext());
    }
}
