/*
 * Drives the advance-sale editing screens. Each public method sends one MarketingApi request
 * through the base presenter's handleEverythingResult transformer, then routes the result or
 * failure to an AdvanceSaleContract.View callback. loadActivityInfo stores activityId, objectId,
 * skuId and barcode in fields that later calls read: checkProductExists reads barcode,
 * addCategoryGoods reads objectId, and the search launchers and handleSubmitSuccess read
 * activityId and skuId. That call must finish first for them to act on the loaded activity.
 * Several methods also write directly into the view's shared AdvanceSaleRequest. Both submit paths
 * choose the specs or plain save endpoint by whether specs are present.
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
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.editer.model.ProductDetailListResponse;
import com.quarinex.decoration.editer.model.ProductDetailResponse;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.AdvanceSaleEditRequest;
import com.quarinex.decoration.marketing.model.AdvanceSaleRequest;
import com.quarinex.decoration.marketing.model.AdvanceSaleResponse;
import com.quarinex.decoration.marketing.model.AuthStoreResponse;
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.ImportProductModel;
import com.quarinex.decoration.marketing.model.MarkerActivityResponse;
import com.quarinex.decoration.marketing.model.MarketResponse;
import com.quarinex.decoration.marketing.model.SalableMarketingDetail;
import com.quarinex.decoration.marketing.model.SalableMarketingListItem;
import com.quarinex.router.Router;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;

import decoration.marketing.api.MarketingApi;
import network.ServiceFactory;
import paths.ApiPaths;
import params.ApiParams;
import constants.EventConstants;
import log.Logger2;
import listener.ConfirmDialogListener;
import com.quarinex.common.net.host.HostUrls;

public class AdvanceSalePresenter extends BSBasePresenterImpl<AdvanceSaleContract.View>
                                    implements AdvanceSaleContract.Presenter {

    /**
     * Created once per presenter; every request below shares this service.
     */
    private MarketingApi service = ServiceFactory.createService(MarketingApi.class);
    /**
     * These stay null until loadActivityInfo succeeds; objectId and skuId are both filled from the
     * activity's object_id.
     */
    private String objectId, skuId, barcode;
    /**
     * Set at the very start of loadActivityInfo, before its request returns. An empty value makes
     * the search screens receive have_activity_id=false and makes a successful submit post a
     * refresh event instead of opening the web page.
     */
    private String activityId;

    @Override
    public void loadMarketingDetail(SalableMarketingListItem item) {
        // Service type 3 is written into the request before the request is sent, so it stays set
        // even if the load fails.
        getView().getRequest().setService_type(3);
        String stkId = item.getStkId();
        // The item's stkId is sent with two empty arguments and the fixed type "3".
        service.getSalableMarketingDetail(ApiPaths.SALABLE_MARKETING_DETAIL, stkId, "", "","3")
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity6<SalableMarketingDetail>, SalableMarketingDetail>() {
                    @Override
                    public SalableMarketingDetail apply(BaseDataEntity6<SalableMarketingDetail> detailBaseDataEntity6) throws Exception {
                        // The payload is passed on as is; a null payload is not checked here.
                        return detailBaseDataEntity6.getData();
                    }
                })
                .subscribe(new Consumer<SalableMarketingDetail>() {
                    @Override
                    public void accept(SalableMarketingDetail detail) throws Exception {
                        getView().showMarketingDetail(detail);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showLoadError(throwable.getMessage());
                    }
                });
    }

    /**
     * Opens product search pre-filled for import. The bundle carries the barcode, an
     * ImportProductModel and the have_activity_id flag.
     */
    public void openImportProductSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("barcode", barcode);

        ImportProductModel productModel = new ImportProductModel();
        // skuId and the goods name are copied only when the view already has a response loaded.
        if (getView().getResponse() != null){
            productModel.setSkuId(skuId);
            productModel.setSkuName(getView().getResponse().getGoods_name());
        }
        // The cover image is optional; only the first entry's URL is used, and a null or empty
        // list leaves the picture unset.
        if (getView().getResponse() != null
                && getView().getResponse().getCover_img() != null
                && !getView().getResponse().getCover_img().isEmpty())
            productModel.setSkuPicUrl(getView().getResponse().getCover_img().get(0).getUrl());
        bundle.putParcelable("import", productModel);

        // showService is always false from both search launchers.
        bundle.putBoolean("showService", false);

        // Example: activityId "" or null gives false; any non-empty id gives true.
        bundle.putBoolean("have_activity_id", !TextUtils.isEmpty(activityId));

        // Both launchers open the same route and differ only in the bundle contents.
        Router.getInstance().build("decoration_search_product_v2").with(bundle).navigation(getView().provideContext());
    }

    /**
     * Fallback used by checkProductExists when no barcode is known; it carries no product data.
     */
    public void openProductSearch() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showService", false);
        bundle.putBoolean("have_activity_id", !TextUtils.isEmpty(activityId));

        Router.getInstance().build("decoration_search_product_v2").with(bundle).navigation(getView().provideContext());
    }

    @Override
    public void loadResponse(String activityId) {
        // Loads one advance-sale record; a response with no data is turned into a KResultException
        // carrying the server code and message.
        service.getAdvanceSale(ApiParams.ADVANCE_SALE_DETAIL, activityId)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity3<AdvanceSaleResponse>, AdvanceSaleResponse>() {
                    @Override
                    public AdvanceSaleResponse apply(BaseDataEntity3<AdvanceSaleResponse> advanceSaleResponseBaseDataEntity3) throws Exception {
                        if (advanceSaleResponseBaseDataEntity3.getData() == null) {
                            throw new KResultException(advanceSaleResponseBaseDataEntity3.getCode(),
                                    advanceSaleResponseBaseDataEntity3.getMessage());
                        }
                        return advanceSaleResponseBaseDataEntity3.getData();
                    }
                })
                .subscribe(new Consumer<AdvanceSaleResponse>() {
                    @Override
                    public void accept(AdvanceSaleResponse response) throws Exception {
                        getView().showResponse(response);
                    }
                }, new Consumer<Throwable>() {
                    // Failures here are dropped, so the view gets no call when the load fails.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void loadGoodsCategoryTree() {
        // The loaded tree either adds a default category right away or lets the user pick one.
        service.getGoodsCategoryTree(ApiParams.GOODS_CATEGORY_TREE)
                .compose(handleEverythingResult(true))
                .subscribe(new Consumer<BaseAppEntity<GoodsCategoryTreeModel>>() {
                    @Override
                    public void accept(BaseAppEntity<GoodsCategoryTreeModel> model) throws Exception {

                        GoodsCategoryTreeModel.ResultBean defaultCategory = null;

                        // A null content leaves defaultCategory null, so control falls to the list
                        // branch.
                        if (model.getContent() != null) {
                            defaultCategory = model.getContent().getDefaultCategory();
                        }

                        // If the server names a default category, the picker is skipped and that
                        // category is added directly.
                        if (defaultCategory != null) {
                            addCategoryGoods(defaultCategory);
                        } else {
                            getView().showGoodsCategories(model.getContent().getResult());
                        }

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        Logger2.error("loadGoodsCateTree", throwable);

                        // Any failure to load the tree is shown as an import failure toast after
                        // logging.
                        getView().showToast("导入失败");
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getConfigInfo() {
        // Loads configuration for the screen; failures go through handleConfigError, which checks
        // that the view is still attached.
        service.getConfigInfo(ApiPaths.CONFIG_INFO)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseDataEntity3<ConfigInfoResponse>>() {
                    @Override
                    public void accept(BaseDataEntity3<ConfigInfoResponse> entity) throws Exception {
                        // A successful response without data counts as a failure and shows the
                        // same fixed message as an unsuccessful one.
                        if (entity.isSuccessful() && entity.getData() != null) {
                            getView().showConfigInfo(entity.getData());
                        } else {
                            getView().showErrorMessage("未获取到配置信息");
                        }
                    }
                }, throwable -> handleConfigError(throwable));
    }

    @Override
    public void getShopList() {
        // A new list is built on each call and filled inside the subscriber before it is shown.
        final ArrayList<ShopInfo> shopList = new ArrayList<>();
        service.postAuthStore(ApiParams.AUTH_STORE_LIST, new HashMap<>())
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<AuthStoreResponse>, AuthStoreResponse>() {
                    @Override
                    public AuthStoreResponse apply(BaseAppEntity<AuthStoreResponse> authStoreResponseBaseAppEntity) throws Exception {
                        return authStoreResponseBaseAppEntity.getContent();
                    }
                })
                .map(new Function<AuthStoreResponse, ArrayList<AuthStoreResponse.CityBean>>() {
                    @Override
                    public ArrayList<AuthStoreResponse.CityBean> apply(AuthStoreResponse authStoreResponse) throws Exception {
                        return authStoreResponse.getResult();
                    }
                })
                .subscribe(new Consumer<ArrayList<AuthStoreResponse.CityBean>>() {
                    @Override
                    public void accept(ArrayList<AuthStoreResponse.CityBean> cityBeans) throws Exception {
                        // Flattens city, then district, then store into one list; example: two
                        // cities, each with one district of three stores, gives six ShopInfo
                        // entries.
                        for (AuthStoreResponse.CityBean city : cityBeans) {
                            for (AuthStoreResponse.DistrictBean district : city.getDistrictList()) {
                                for (AuthStoreResponse.StoreBean store : district.getStoreList()) {
                                    ShopInfo info = new ShopInfo();
                                    // The store code becomes the ShopInfo id, and the store name
                                    // becomes its name.
                                    info.setStoreid(store.getStoreCode());
                                    info.setStorename(store.getStoreName());
                                    shopList.add(info);
                                }
                            }
                        }
                        // A tree with no stores at all is reported through showShopError rather
                        // than as an empty list.
                        if (shopList == null || shopList.isEmpty()) {
                            getView().showShopError("未获取到门店信息");
                        } else {
                            getView().showShopList(shopList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showShopError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void checkProductExists() {
        // With no barcode from loadActivityInfo, no lookup is made and the plain search opens
        // instead.
        if (TextUtils.isEmpty(barcode)) {
            openProductSearch();
        } else {
            // Looks the barcode up; a response with null content is converted into a
            // KResultException, so it reaches the error consumer with the server's code.
            service.getProductDetailListByBarcode(ApiParams.PRODUCT_LIST_BY_BARCODE, barcode).compose(handleEverythingResult(false))
                    .map(new Function<BaseDataEntity4<ProductDetailListResponse>, ProductDetailListResponse>() {
                        @Override
                        public ProductDetailListResponse apply(BaseDataEntity4<ProductDetailListResponse> productDetailListResponseBaseDataEntity4) throws Exception {

                            if (productDetailListResponseBaseDataEntity4.getContent() == null) {

                                throw new KResultException(productDetailListResponseBaseDataEntity4.getCode(),
                                        productDetailListResponseBaseDataEntity4.getMessage());
                            }

                            return productDetailListResponseBaseDataEntity4.getContent();
                        }
                    })
                    .subscribe(new Consumer<ProductDetailListResponse>() {
                        @Override
                        public void accept(ProductDetailListResponse productDetailListResponse) throws Exception {

                            getView().hideLoadingProgress();

                            // At least one matching product opens the import search pre-filled
                            // with the activity's product; an empty result counts as not found.
                            if (productDetailListResponse != null &&
                                    productDetailListResponse.getResult() != null &&
                                    !productDetailListResponse.getResult().isEmpty()) {

                                openImportProductSearch();

                            } else {

                                getView().showProductNotFound();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            getView().hideLoadingProgress();

                            // Only a KResultException with code "-2" means not found; any other
                            // code or error type shows the generic product error.
                            if (throwable instanceof KResultException) {

                                KResultException ke = (KResultException) throwable;
                                if (TextUtils.equals("-2", ke.getCode())) {
                                    getView().showProductNotFound();
                                } else {
                                    getView().showProductError();
                                }

                            } else {

                                getView().showProductError();
                            }

                        }
                    });
        }
    }

    @Override
    public void addCategoryGoods(GoodsCategoryTreeModel.ResultBean bean) {

        // A null category is ignored without a request or any view call.
        if (bean == null) {

            return;
        }

        getView().showLoadingProgress();

        // Fetches the product detail for the activity's objectId under the chosen category's
        // pubNavId; null content becomes a KResultException.
        service.getProductDetail(ApiParams.PRODUCT_DETAIL, objectId, bean.getPubNavId()).compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity4<ProductDetailResponse>, ProductDetailResponse>() {
                    @Override
                    public ProductDetailResponse apply(BaseDataEntity4<ProductDetailResponse> productDetailResponseBaseDataEntity4) throws Exception {

                        if (productDetailResponseBaseDataEntity4.getContent() == null) {

                            throw new KResultException(productDetailResponseBaseDataEntity4.getCode(),
                                    productDetailResponseBaseDataEntity4.getMessage());
                        }

                        return productDetailResponseBaseDataEntity4.getContent();
                    }

                })
                .subscribe(new Consumer<ProductDetailResponse>() {
                    @Override
                    public void accept(ProductDetailResponse response) throws Exception {

                        // On a found product, the request is switched to service type 2 and given
                        // the SKU name and main picture before the goods details are loaded for
                        // that SKU.
                        if (response != null && response.getResult() != null) {

                            getView().getRequest().setService_type(2);
                            getView().getRequest().setRel_goods_name(response.getResult().getSkuName());
                            getView().getRequest().setRel_goods_img(response.getResult().getSkuMainPic());

                            getView().showToast("加入成功");
                            getView().showGoodsAdded();
                            // The loading progress shown above is not hidden on this branch before
                            // the follow-up load.
                            loadGoodsDetails(response.getResult().getSkuid());

                        } else {

                            // A response without a result closes the screen as well as hiding
                            // progress.
                            getView().hideLoadingProgress();
                            getView().finishActivity();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Any failure shows the message and closes the screen.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showToast(throwable.getMessage());
                        getView().finishActivity();
                    }
                });

    }

    @Override
    public void submitEdit(AdvanceSaleEditRequest request) {
        String apiPath = ApiParams.ADVANCE_SALE_SAVE;
        // Example: a request whose specs list has two entries goes to
        // ADVANCE_SALE_SAVE_WITH_SPECS; a null or empty list uses ADVANCE_SALE_SAVE.
        if (request.getSpecs() != null && !request.getSpecs().isEmpty()){
            apiPath = ApiParams.ADVANCE_SALE_SAVE_WITH_SPECS;
        }
        // Edits are sent with putAdvanceSale, while new submissions in submitRequest use
        // postAdvanceSale.
        service.putAdvanceSale(apiPath, request)
                .compose(handleEverythingResult())
                .subscribe(baseDataEntity3 -> handleSaveSuccess(baseDataEntity3), throwable -> handleSaveError(throwable));
    }

    private void handleSaveSuccess(BaseDataEntity3 baseDataEntity3) throws Exception {
        getView().showToast(baseDataEntity3.getMessage());
        // The refresh event lets advance-sale list pages reload before this screen closes.
        EventBusHelper.post(new LSPageRefreshEvent(EventConstants.PAGE_ADVANCE_SALE));
        getView().finishActivity();
    }

    private void handleSaveError(Throwable throwable) throws Exception {
        getView().showToast(throwable.getMessage());
    }


    @Override
    public void loadGoodsDetails(String skuId) {

        // Service type 2 is written before the request, so it stays set even if the details fail
        // to load.
        getView().getRequest().setService_type(2);

        // Unwraps content and then its result before handing it to the view; failures go to
        // showLoadError.
        service.getGoodsDetails(ApiParams.GOODS_DETAILS, skuId).compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<GoodsDetails>, GoodsDetails>() {
                    @Override
                    public GoodsDetails apply(BaseAppEntity<GoodsDetails> goodsDetailsBaseAppEntity) throws Exception {
                        return goodsDetailsBaseAppEntity.getContent();
                    }
                })
                .map(new Function<GoodsDetails, GoodsDetails.ResultBean>() {
                    @Override
                    public GoodsDetails.ResultBean apply(GoodsDetails goodsDetails) throws Exception {
                        return goodsDetails.getResult();
                    }
                })
                .subscribe(new Consumer<GoodsDetails.ResultBean>() {
                    @Override
                    public void accept(GoodsDetails.ResultBean resultBean) throws Exception {
                        getView().showGoodsDetails(resultBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showLoadError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void submitRequest(AdvanceSaleRequest request) {
        String apiPath = ApiParams.ADVANCE_SALE_SAVE;
        // Uses the same endpoint choice as submitEdit: non-empty specs select the specs endpoint.
        if (request.getSpecs() != null && !request.getSpecs().isEmpty()){
            apiPath = ApiParams.ADVANCE_SALE_SAVE_WITH_SPECS;
        }
        service.postAdvanceSale(apiPath, request)
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseDataEntity3>() {
                    @Override
                    public boolean test(BaseDataEntity3 baseDataEntity3) throws Exception {
                        if (TextUtils.equals(baseDataEntity3.getCode(), "4400019")){
                            throw new KResultException(baseDataEntity3.getCode(), baseDataEntity3.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(baseDataEntity3 -> handleSubmitSuccess(baseDataEntity3), throwable -> handleSubmitError(throwable));
    }

    private void handleSubmitSuccess(BaseDataEntity3 baseDataEntity3) throws Exception {
        getView().showToast(baseDataEntity3.getMessage());
        // Without an activity id, list pages are refreshed. With one, the presell web page opens
        // for skuId, which loadActivityInfo filled from object_id. Both paths then close the
        // screen.
        if (TextUtils.isEmpty(activityId)){
            EventBusHelper.post(new LSPageRefreshEvent(EventConstants.PAGE_ADVANCE_SALE));
        } else {
            Router.getInstance().openRouter(getView().provideContext(), HostUrls.BaseHosts.appHost
                    +"m/lsgc/marketing/presell?pid=" + skuId);
        }
        getView().finishActivity();
    }

    private void handleSubmitError(Throwable throwable) throws Exception {
        // Only code "4400019" gets a dialog; every other error is shown as a toast.
        if (throwable instanceof KResultException && ((KResultException) throwable).getCode().equals("4400019")) {
            // Example: the message "a|b" is shown as two lines, "a" and "b"; a null message
            // becomes an empty string.
            String msg = throwable.getMessage() == null
                    ? "" : throwable.getMessage().replaceAll("\\|", "\n");
            // Both dialog buttons do nothing beyond closing, so the dialog is informational only.
            BaseConfirmDialog dialog = BaseConfirmDialog.newInstance(msg, true, false, new ConfirmDialogListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            });
            getView().showErrorDialog(dialog);
        } else {
            getView().showToast(throwable.getMessage());
        }
    }

    private void handleConfigError(Throwable throwable) throws Exception {
        // Guards against a view that detached while the config request was in flight.
        if (isViewAttached()) {
            getView().showErrorMessage(throwable.getMessage());
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadActivityInfo(String activityId) {

        // Stored before the request is sent, so activityId is set even if the load fails.
        this.activityId = activityId;

        service.getAdvanceSaleActivity(ApiParams.MARKETING_ACTIVITY_INFO, activityId).compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity3<MarketResponse<MarkerActivityResponse<AdvanceSaleResponse>>>,
                        MarkerActivityResponse<AdvanceSaleResponse>>() {
                    @Override
                    public MarkerActivityResponse<AdvanceSaleResponse> apply(
                            BaseDataEntity3<MarketResponse<MarkerActivityResponse<AdvanceSaleResponse>>> result) throws Exception {

                        // Both the data and its activity_data must be present; otherwise the
                        // server code and message become a KResultException for the error
                        // consumer.
                        if (result.getData() != null && result.getData().getActivity_data() != null) {

                            // Saves the product identifiers for later calls: objectId and skuId
                            // both take object_id, and barcode takes object_sn.
                            objectId = result.getData().getObject_id();
                            skuId = result.getData().getObject_id();
                            barcode = result.getData().getObject_sn();
                            getView().getRequest().setDialog_goods_name(result.getData().getObject_name());
                            // The activity is patched with the name and the start and end times
                            // from the outer data, so showActivity receives a complete record.
                            result.getData().getActivity_data().getActivity().setGoods_name(result.getData().getName());
                            result.getData().getActivity_data().getActivity().setStart_time(Long.valueOf(result.getData().getStart_time()));
                            result.getData().getActivity_data().getActivity().setEnd_time(Long.valueOf(result.getData().getEnd_time()));
                            // The activity key and dialog goods name go into the view's request
                            // for the later submit.
                            getView().getRequest().setActivity_key(result.getData().getActivity_key());

                        } else {

                            throw new KResultException(result.getCode(), result.getMessage());

                        }

                        return result.getData().getActivity_data();

                    }

                })
                .subscribe(new Consumer<MarkerActivityResponse<AdvanceSaleResponse>>() {
                    @Override
                    public void accept(MarkerActivityResponse<AdvanceSaleResponse> bean) throws Exception {

                        getView().hideLoadingProgress();

                        AdvanceSaleResponse activity = bean.getActivity();

                        // A null activity inside valid data leaves the screen without any activity
                        // shown.
                        if (activity != null) {

                            getView().showActivity(activity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        Logger2.error("getMouldInfo", throwable);

                        getView().hideLoadingProgress();

                        // Any load failure is shown as an error dialog after logging and hiding
                        // progress.
                        getView().showErrorDialog(throwable.getMessage());

                    }
                });
    }
}
