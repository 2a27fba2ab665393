/*
 * Drives a screen that creates, edits or fills from a template a price-cut marketing activity,
 * building one BargainRequest from launch arguments, picked goods, a single cover picture and
 * rich-text detail, then posting or putting it through MarketingApi. setBundle decides the mode: a
 * token loads an existing activity through getBargainInfo, and an activity_id loads a template
 * through getMouldInfo, which also fills objectSn, objectId and goodsId for later barcode and
 * category lookups. The goods pickers (product detail, category default, salable item) each write
 * the related-goods fields and a service type into the same request. A non-empty activityId keeps
 * the template's own name, price and cover when goods are picked. The sharePics list is handed to
 * the view's adapter in onCreate and only changed in place, and a successful save or update
 * replaces the request and closes the screen.
 */
package com.quarinex.decoration.marketing.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.album.AlbumHelper;
import com.quarinex.album.AlbumMediaOptions;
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
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.AuthStoreResponse;
import com.quarinex.decoration.marketing.model.BargainRequest;
import com.quarinex.decoration.marketing.model.BargainResponse;
import com.quarinex.decoration.marketing.model.BargainUpRequest;
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.ImportProductModel;
import com.quarinex.decoration.marketing.model.MarkerActivityResponse;
import com.quarinex.decoration.marketing.model.MarketResponse;
import com.quarinex.decoration.marketing.model.SalableMarketingDetail;
import com.quarinex.decoration.marketing.model.SalableMarketingListItem;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.router.Router;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.request.target.CustomTarget;

import decoration.marketing.api.MarketingApi;

import app.decoration.util.RichTextNavigator;
import app.decoration.util.TimeUtils;

import network.ServiceFactory;

import config.ApiPaths;
import marketing.MarketingPaths;
import log.Logger2;
import constants.EventConstants;
import listener.ConfirmDialogListener;

public class BargainPresenter extends BSBasePresenterImpl<BargainContract.View> implements BargainContract.Presenter{
    /**
     * Starts at 1 and changes only when the bundle's "type" parses as an int; it is then copied
     * into request, where the save, update and info calls read the type.
     */
    private int bargainType = 1;
    private MarketingApi api;
    /**
     * Stays null until getBargainInfo or getMouldInfo succeeds, so each use below first checks for
     * null.
     */
    private BargainResponse response=null;
    /**
     * Every picker, validator and submit reads and writes this object; onSaveSuccess and
     * onUpdateSuccess swap in a fresh instance, so references to the old one taken elsewhere stop
     * tracking it.
     */
    private BargainRequest request = new BargainRequest();
    private String goodsId;
    private String token;
    /**
     * Holds at most one entry, since addSharePic clears before adding. The same list instance goes
     * to the view adapter in onCreate, which is why it is cleared and refilled rather than
     * reassigned.
     */
    private ArrayList<BBSSharePicEntry> sharePics = new ArrayList<>();
    /**
     * Flag text from the bundle's "editRichtext"; only "1" counts as edited, and that decides the
     * mode value passed to the detail editor.
     */
    private String richText = "0";
    /**
     * A non-empty value marks template mode: picked goods then leave name, price and cover alone,
     * search screens hide the service option, and a create success opens the activity page instead
     * of refreshing the list.
     */
    private String activityId;
    private ProductInfo selectedProduct;
    private SalableMarketingListItem selectedSalableItem;
    /**
     * Barcode of the template's object, set only by getMouldInfo; checkProduct uses it to choose
     * between barcode lookup and plain search.
     */
    private String objectSn;
    private String objectId;


    public final int defaultServiceType = 1;

    public BargainPresenter() {
        // One API instance serves every request the presenter makes.
        api = ServiceFactory.createService(MarketingApi.class);
    }

    /**
     * Keys are read in a fixed order: type, token, editRichtext, activity_id. An empty type, token
     * or activity_id value returns at once, so keys after it in that order are not read. A type
     * that fails to parse is logged and the previous bargainType is still written into the
     * request.
     */
    public void setBundle(Bundle bundle) {
        if (bundle != null && bundle.containsKey("type")) {
            String typeName = bundle.getString("type");
            if (TextUtils.isEmpty(typeName)) {
                return;
            }
            try {
                bargainType = Integer.parseInt(typeName);
            } catch (Exception e) {
                Logger2.error("error",e);
            }
            // Must run before the token branch, because getBargainInfo picks its path from
            // request.getType(); for example, type "2" makes the info call use
            // BARGAIN_INFO_TYPE_2.
            request.setType(bargainType);
        }
        if (bundle != null && bundle.containsKey("token")) {
            String typeId = bundle.getString("token");
            if (TextUtils.isEmpty(typeId)) {
                return;
            }
            token = typeId;
            // Loads the existing activity right away, using the token just stored.
            getBargainInfo();
        }
        if (bundle != null && bundle.containsKey("editRichtext")) {
            richText = bundle.getString("editRichtext");
        }
        // 模板更新
        if (bundle != null && bundle.containsKey("activity_id")) {
            String typeId = bundle.getString("activity_id");
            if (TextUtils.isEmpty(typeId)) {
                return;
            }
            activityId = typeId;
            // Loads the template right away; its reply sets the barcode, object id and activity
            // key that later picks and saves rely on.
            getMouldInfo();
        }
    }

    @Override
    public void setRequest(BargainRequest request) {
        this.request = request;
    }

    @Override
    public BargainRequest getRequest() {
        return request;
    }

    @Override
    public void setResponse(BargainResponse response) {
        this.response = response;
    }

    @Override
    public BargainResponse getResponse() {
        return response;
    }

    /**
     * Returns false on the first failed check after showing its toast. The flag is true for an
     * update: then only the picture, original price, goods count, user count and end time are
     * checked, while the start and pickup dates are checked only for a create. Counts and price
     * must be greater than zero, so a price of 0 taken from a bad price string stops the save
     * here.
     */
    private boolean validateRequest(boolean bool) {

        // Both the one-entry picture list and the request's cover URL must be filled, so a cover
        // URL with no matching sharePics entry still fails.
        if (sharePics.isEmpty() || TextUtils.isEmpty(request.getCover_img().getUrl())) {
            getView().showToast("请上传图片");
            return false;
        }
        if (request.getOriginal_price() <= 0) {
            getView().showToast("商品原价不能为0");
            return false;
        }
        if (request.getGoods_num() <= 0) {
            getView().showToast("可砍数量不能为0");
            return false;
        }
        if (request.getUser_num() <= 0) {
            getView().showToast("砍价人数不能为0");
            return false;
        }
        if (TimeUtils.isExpired(request.getEnd_time())) {
            getView().showToast("结束时间不能早于当前时间");
            return false;
        }
        // Start and pickup dates use TimeUtils.isDayPassed, while the end time above uses
        // TimeUtils.isExpired.
        if (!bool) {
            if (TimeUtils.isDayPassed(request.getStart_time())) {
                getView().showToast("开始时间不能早于当前时间");
                return false;
            }
            if (TimeUtils.isDayPassed(request.getExtend().getBuy_start_time())) {
                getView().showToast("提货开始时间不能早于当前时间");
                return false;
            }
            if (TimeUtils.isDayPassed(request.getExtend().getBuy_end_time())) {
                getView().showToast("提货结束时间不能早于当前时间");
                return false;
            }
        }

        return true;
    }

    public void setRichText(String richText) {
        // Writes the detail into the request's extend part, which is what gets submitted, and
        // mirrors it to the view.
        request.getExtend().setGoods_detail(richText);
        getView().setBargainDetail(richText);
    }

    private boolean isRichTextEdited() {
        return TextUtils.equals("1", richText);
    }

    @Override
    public void setAutoSubmit(boolean whether) {
        // A read-only view makes submit a no-op, before any validation toast.
        if (!getView().isEditable()) {
            return;
        }
        if (!validateRequest(whether)) {
            return;
        }
        // Type 1 and any type other than 2 keep BARGAIN_SAVE; only type 2 switches to the second
        // path, and the same path serves both create and update.
        String path = MarketingPaths.BARGAIN_SAVE;
        if (request.getType()==1) {
        }else if(request.getType()==2){
            path = MarketingPaths.BARGAIN_SAVE_TYPE_2;
        }
        if (!whether) {
            // Create path: the whole request is posted, and success or failure is handled by
            // onSaveSuccess or onSaveError.
            api.postBargain(path, request)
                    .compose(handleEverythingResult())
                    .filter(new Predicate<BaseDataEntity3>() {
                        @Override
                        public boolean test(BaseDataEntity3 baseDataEntity3) throws Exception {
                            // A reply carrying code "3000025" is turned into a KResultException
                            // here, so it reaches onSaveError and its dialog instead of
                            // onSaveSuccess.
                            if(TextUtils.equals(baseDataEntity3.getCode(),"3000025")){
                                throw new KResultException(baseDataEntity3.getCode(), baseDataEntity3.getMessage());
                            }
                            return true;
                        }
                    })
                    .subscribe(BargainPresenter.this::onSaveSuccess, BargainPresenter.this::onSaveError);
        } else {
            // An update needs the token that setBundle stored; without it nothing is sent and no
            // message is shown.
            if (TextUtils.isEmpty(token)) {
                return;
            }
            // The update body is a separate BargainUpRequest; only the fields copied below plus
            // the token are sent, so request values such as service type, related goods or
            // activity key do not reach this call.
            BargainUpRequest cutBargainUpRequest = new BargainUpRequest();
            cutBargainUpRequest.setCover_img(request.getCover_img());
            cutBargainUpRequest.setExtend(request.getExtend());
            cutBargainUpRequest.setStart_time(request.getStart_time());
            cutBargainUpRequest.setEnd_time(request.getEnd_time());
            cutBargainUpRequest.setDisplay(request.getDisplay());
            cutBargainUpRequest.setDesc(request.getDesc());
            cutBargainUpRequest.setGoods_name(request.getGoods_name());
            cutBargainUpRequest.setGoods_num(request.getGoods_num());
            cutBargainUpRequest.setUser_num(request.getUser_num());
            cutBargainUpRequest.setMax_support_times(request.getMax_support_times());
            cutBargainUpRequest.setDuration(request.getDuration());
            cutBargainUpRequest.setFloor_price(request.getFloor_price());
            cutBargainUpRequest.setOriginal_price(request.getOriginal_price());
            cutBargainUpRequest.setToken(token);
            cutBargainUpRequest.setDelivery_type(request.getDelivery_type());
            cutBargainUpRequest.setUse_coupon_flag(request.getUse_coupon_flag());
            api.putBargain(path, cutBargainUpRequest)
                    .compose(handleEverythingResult())
                    .subscribe(BargainPresenter.this::onUpdateSuccess, BargainPresenter.this::onUpdateError);
        }
    }

    /**
     * Opens the product search with the template's barcode, pre-filled with an import model from
     * the loaded activity when one exists; the search is told to show the service option only
     * outside template mode.
     */
    public void openProductSearchWithBarcode() {
        Bundle params = new Bundle();
        params.putString("barcode", objectSn);

        ImportProductModel importProductModel = new ImportProductModel();

        if(getResponse()!=null){
            // The SKU id here is the template's object id, while the name and cover URL come from
            // the loaded response.
            importProductModel.setSkuId(objectId);
            importProductModel.setSkuName(getResponse().getGoods_name());
        }
        if(getResponse()!=null && getResponse().getCover_img()!=null){
            importProductModel.setSkuPicUrl(getResponse().getCover_img().getUrl());
        }
        params.putParcelable("import", importProductModel);
        params.putBoolean("showService", TextUtils.isEmpty(activityId));
        params.putBoolean("have_activity_id", !TextUtils.isEmpty(activityId));
        Router.getInstance().build("decoration_search_product_v2")
                .with(params)
                .navigation(getView().provideContext());
    }

    /**
     * Used when a product comes back from search: marks the request as service type 2 and copies
     * the SKU name, main picture and id, leaving goods name, price and cover as they are.
     */
    public void onProductChosen(ProductDetailResponse.ResultBean productInfo) {
        setServiceType(2);
        request.setRel_goods_name(productInfo.getSkuName());
        request.setRel_goods_img(productInfo.getSkuMainPic());
        request.getExtend().setSkuId(productInfo.getSkuid());
        getView().showEmpty();
    }

    public void openProductSearch() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showService", TextUtils.isEmpty(activityId));
        bundle.putBoolean("have_activity_id", !TextUtils.isEmpty(activityId));
        Router.getInstance().build("decoration_search_product_v2")
                .with(bundle)
                .navigation(getView().provideContext());
    }

    public void pickImage() {
        // The limit is one picture; with one already present only a toast is shown, and the entry
        // must be replaced through addSharePic.
        if (sharePics.size() >= 1) {
            Object[] obj = {1};
            String format = String.format("最多支持%d图片", obj);
            getView().showToast(format);
        } else {
            AlbumMediaOptions albumMediaOptions = new AlbumMediaOptions.Builder()
                    .selectPhotoOnly()
                    .enableCamera()
                    .setMaxCount(1 - sharePics.size())
                    .build();
            // Request code 2 identifies this gallery pick when the result returns to the activity.
            AlbumHelper.createSelectionCreator().setOptions(albumMediaOptions).startGalleryForResult((Activity) getView().provideContext(), 2);
        }
    }

    @Override
    public void addSharePic(BBSSharePicEntry bBSSharePicEntry) {
        // Replaces rather than appends, keeping the single cover picture and the adapter's list in
        // step.
        sharePics.clear();
        sharePics.add(bBSSharePicEntry);
        BargainRequest.CoverImgBean cutBargainRequest = new BargainRequest.CoverImgBean();
        // Zero or negative sizes, as from a failed bitmap load, are not written, so the new cover
        // bean keeps its own defaults.
        if (bBSSharePicEntry.width > 0) {
            cutBargainRequest.setWidth(bBSSharePicEntry.width);
        }
        if (bBSSharePicEntry.height > 0) {
            cutBargainRequest.setHeight(bBSSharePicEntry.height);
        }
        cutBargainRequest.setUrl(bBSSharePicEntry.picWebUrl);
        // A new cover bean replaces the old one, so URLs set on the earlier bean are dropped.
        request.setCover_img(cutBargainRequest);
        getView().showEmpty();
    }

    @Override
    public void loadCategories() {
        // Loads the category tree; if it names a default category, that category is added directly
        // without showing the list.
        api.getGoodsCategoryTree(MarketingPaths.GOODS_CATEGORY_TREE)
                .compose(this.<BaseAppEntity<GoodsCategoryTreeModel>>handleEverythingResult(true))
                .subscribe(new Consumer<BaseAppEntity<GoodsCategoryTreeModel>>() {
                    @Override
                    public void accept(BaseAppEntity<GoodsCategoryTreeModel> requestBodyBaseEntity) throws Exception {
                        GoodsCategoryTreeModel goodsCategoryTreeModel = requestBodyBaseEntity.getContent();
                        GoodsCategoryTreeModel.ResultBean resultBean = null;
                        if (goodsCategoryTreeModel != null) {
                            resultBean = goodsCategoryTreeModel.getDefaultCategory();
                        }
                        if (resultBean != null) {
                            addCategoryGoods(resultBean);
                        } else {
                            // Reached when there is no default category; the full result list goes
                            // to the view for the user to choose.
                            getView().showGoodsCategories(requestBodyBaseEntity.getContent().getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("loadGoodsCateTree",throwable);
                        getView().showToast("导入失败");
                    }
                });
    }


    public void openDetailEditor() {
        // Passes 1 when the bundle flag said the detail was edited, else 0, along with the detail
        // currently held in the request.
        RichTextNavigator.open((Activity) getView().provideContext(), "活动详情描述", isRichTextEdited() ? 1 : 0, request.getExtend().getGoods_detail());
    }

    /**
     * Clears the request, picture and chosen product so the form is empty, then refreshes or opens
     * the activity page, then closes the screen.
     */
    private void onSaveSuccess(BaseDataEntity3 baseDataEntity3) throws Exception {
        getView().showToast(baseDataEntity3.getMessage());
        request = new BargainRequest();
        sharePics.clear();
        selectedProduct = null;
        getView().showEmpty();

        // 刷新砍价列表
        if(TextUtils.isEmpty(activityId)) {
            EventBusHelper.post(new LSPageRefreshEvent(EventConstants.BARGAIN_LIST));
        }else {
            // 打开砍价活动页
            Router.getInstance().openRouter(getView().provideContext(),
                    HostUrls.BaseHosts.appHost + "m/lsgc/marketing/bargain?type=2&pid="+objectId);
        }
        getView().finishActivity();
    }

    /**
     * Code "3000025" gets a confirm dialog whose message has each '|' turned into a line break, so
     * "a|b" shows as two lines. Other result codes and other errors only toast the message.
     */
    private void onSaveError(Throwable throwable) throws Exception {
        if (throwable instanceof KResultException) {
            KResultException result = (KResultException) throwable;
            if(result.getCode().equals("3000025")){
                String message = throwable.getMessage() == null
                        ? "" : throwable.getMessage().replaceAll("\\|", "\n");
                getView().showErrorDialog(BaseConfirmDialog.newInstance(message, true, false, new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }));
            }else {
                getView().showToast(throwable.getMessage());
            }
        }else {
            getView().showToast(throwable.getMessage());
        }
    }

    /**
     * Resets state like onSaveSuccess, but always posts the list refresh event whether or not an
     * activity id is set.
     */
    private void onUpdateSuccess(BaseDataEntity3 baseDataEntity3) throws Exception {
        getView().showToast(baseDataEntity3.getMessage());
        request = new BargainRequest();
        sharePics.clear();
        selectedProduct = null;
        getView().showEmpty();

        // 刷新砍价列表
        EventBusHelper.post(new LSPageRefreshEvent(EventConstants.BARGAIN_LIST));

        getView().finishActivity();
    }

    /**
     * Logs before toasting, so the failure cause stays in the log even if the message is empty.
     */
    private void onUpdateError(Throwable throwable) throws Exception {
        Logger2.error("error",throwable);
        getView().showToast(throwable.getMessage());
    }


    @Override
    public void loadBargainDetail() {
        // Removes the cover bean from the request, and the cover validation and goods pickers read
        // that bean.
        request.setCover_img(null);
    }

    @Override
    public void checkProduct() {
        // With no barcode from a template the plain search opens; otherwise the barcode is checked
        // first.
        if (TextUtils.isEmpty(objectSn)){
            openProductSearch();
        }else {
            api.getProductDetailListByBarcode(MarketingPaths.PRODUCT_LIST_BY_BARCODE, objectSn)
                    .compose(BargainPresenter.this.handleEverythingResult(false))
                    .map(new Function<BaseDataEntity4<ProductDetailListResponse>, ProductDetailListResponse>() {
                        @Override
                        public ProductDetailListResponse apply(BaseDataEntity4<ProductDetailListResponse> requestBodyBaseEntity) throws Exception {
                            // Missing content becomes a KResultException so its code reaches the
                            // error handler below.
                            if (requestBodyBaseEntity.getContent() == null) {
                                throw new KResultException(requestBodyBaseEntity.getCode(), requestBodyBaseEntity.getMessage());
                            }
                            return requestBodyBaseEntity.getContent();
                        }
                    })
                    .subscribe(new Consumer<ProductDetailListResponse>() {
                        @Override
                        public void accept(ProductDetailListResponse response) throws Exception {
                            getView().hideLoadingProgress();
                            // An empty or missing result list means the barcode matched nothing;
                            // any match opens the search pre-filled with that barcode.
                            if (response == null || response.getResult() == null || response.getResult().isEmpty()) {
                                getView().showProductNotFound();
                            } else {
                                openProductSearchWithBarcode();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().hideLoadingProgress();
                            if(throwable instanceof KResultException){
                                // Result code "-2" shows the not-found state; every other error
                                // shows the generic product error.
                                if (TextUtils.equals("-2", ((KResultException) throwable).getCode())) {
                                    getView().showProductNotFound();
                                } else {
                                    getView().showProductError();
                                }
                            }else {
                                getView().showProductError();
                            }
                        }
                    });
        }
    }

    @Override
    public void getBargainInfo() {
        // Path follows the request type, 1 for the first info path and anything else for the
        // second; the token and the literal "1" are passed as-is.
        api.getBargain(request.getType()==1?MarketingPaths.BARGAIN_INFO:MarketingPaths.BARGAIN_INFO_TYPE_2, token,"1")
                .compose(BargainPresenter.this.handleEverythingResult(false))
                .map(new Function<BaseDataEntity3<BargainResponse>, BargainResponse>() {
                    @Override
                    public BargainResponse apply(BaseDataEntity3<BargainResponse> baseDataEntity3) throws Exception {
                        // A reply with no data becomes an error. The error handler hides
                        // progress and shows the message to the user.
                        if (baseDataEntity3.getData() == null) {
                            throw new KResultException(baseDataEntity3.getCode(), baseDataEntity3.getMessage());
                        }
                        return baseDataEntity3.getData();
                    }
                })
                .subscribe(new Consumer<BargainResponse>() {
                    @Override
                    public void accept(BargainResponse cutBargainResponse) throws Exception {
                        // Keeps the full reply for the view to read through getResponse; of its
                        // fields, only the cover is copied into the request here, through
                        // addSharePic.
                        BargainPresenter.this.setResponse(cutBargainResponse);
                        BBSSharePicEntry bBSSharePicEntry = new BBSSharePicEntry();
                        // The reply's cover must be present, since its URL and size are read
                        // without a check.
                        bBSSharePicEntry.picWebUrl = cutBargainResponse.getCover_img().getUrl();
                        bBSSharePicEntry.width = cutBargainResponse.getCover_img().getWidth();
                        bBSSharePicEntry.height = cutBargainResponse.getCover_img().getHeight();
                        BargainPresenter.this.addSharePic(bBSSharePicEntry);
                        BargainPresenter.this.getView().hideLoadingProgress();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("getBargainInfo",throwable);
                        BargainPresenter.this.getView().hideLoadingProgress();
                        BargainPresenter.this.getView().showToast(throwable.getMessage());
                    }
                });
    }

    public String getActivity_id() {
        return activityId;
    }

    /**
     * 砍价配置表
     */
    @Override
    public void getConfigInfo() {
        // Shows the config only when the reply reports success and carries data; otherwise a fixed
        // error message is shown.
        api.getConfigInfo(ApiPaths.CONFIG_INFO)
                .compose(this.<BaseDataEntity3<ConfigInfoResponse>>handleEverythingResult(false))
                .subscribe(new Consumer<BaseDataEntity3<ConfigInfoResponse>>() {
                               @Override
                               public void accept(BaseDataEntity3<ConfigInfoResponse> stringBaseDataEntity3) throws Exception {
                                   if (stringBaseDataEntity3.isSuccessful() && stringBaseDataEntity3.getData() != null) {
                                       getView().showConfigInfo(stringBaseDataEntity3.getData());
                                   } else {
                                       getView().showErrorMessage("未获取到配置信息");
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   onConfigError(throwable);
                               }
                           }
                );

    }

    private void onConfigError(Throwable throwable) throws Exception {
        // Errors arriving after the view has detached are dropped rather than shown.
        if (!isViewAttached()) {
            return;
        }
        getView().showErrorMessage(throwable.getMessage());
    }

    /**
     * 获得砍价模板详情
     */
    @Override
    public void getMouldInfo() {
        // Loads a template by activityId; its map step writes presenter and request state before
        // the view sees anything.
        api.getBargainActivity(MarketingPaths.MARKETING_ACTIVITY_INFO,activityId)
                .compose(this.<BaseDataEntity3<MarketResponse<MarkerActivityResponse<BargainResponse>>>>handleEverythingResult(true))
                .map(new Function<BaseDataEntity3<MarketResponse<MarkerActivityResponse<BargainResponse>>>, MarkerActivityResponse<BargainResponse>>() {
                    @Override
                    public MarkerActivityResponse<BargainResponse> apply(BaseDataEntity3<MarketResponse<MarkerActivityResponse<BargainResponse>>> baseDataEntity3) throws Exception {
                        // A reply without data or without activity data becomes a
                        // KResultException, which ends in the product error state.
                        if (baseDataEntity3.getData() == null || baseDataEntity3.getData().getActivity_data()==null) {
                            throw new KResultException(baseDataEntity3.getCode(), baseDataEntity3.getMessage());
                        }

                        // goodsId and objectId both take the object id: goodsId feeds
                        // addCategoryGoods and objectId feeds the import model and the activity
                        // page link.
                        goodsId = baseDataEntity3.getData().getObject_id();
                        objectId = baseDataEntity3.getData().getObject_id();
                        objectSn = baseDataEntity3.getData().getObject_sn();
                        request.setDialog_goods_name(baseDataEntity3.getData().getObject_name());

                        // The activity's goods name and start and end times are overwritten with
                        // the template's top-level values before the activity is returned.
                        baseDataEntity3.getData().getActivity_data().getActivity().setGoods_name(baseDataEntity3.getData().getName());

                        baseDataEntity3.getData().getActivity_data().getActivity().setStart_time(baseDataEntity3.getData().getStart_time());
                        baseDataEntity3.getData().getActivity_data().getActivity().setEnd_time(baseDataEntity3.getData().getEnd_time());

                        // The activity key is kept only in the request, so it goes out on a create
                        // post.
                        request.setActivity_key(baseDataEntity3.getData().getActivity_key());

                        return baseDataEntity3.getData().getActivity_data();
                    }
                })
                .subscribe(new Consumer<MarkerActivityResponse<BargainResponse>>() {
                    @Override
                    public void accept(MarkerActivityResponse<BargainResponse> groupResponseMarkerActivityResponse) throws Exception {
                        BargainResponse cutBargainResponse = groupResponseMarkerActivityResponse.getActivity();

                        // A null activity leaves the view unchanged, with no progress hidden and
                        // no error shown.
                        if(cutBargainResponse!=null){

                            // response数据
                            setResponse(cutBargainResponse);

                            BBSSharePicEntry bBSSharePicEntry = new BBSSharePicEntry();
                            bBSSharePicEntry.picWebUrl = cutBargainResponse.getCover_img().getUrl();
                            bBSSharePicEntry.width = cutBargainResponse.getCover_img().getWidth();
                            bBSSharePicEntry.height = cutBargainResponse.getCover_img().getHeight();
                            // Routes the template's cover through addSharePic so the picture list
                            // and the request cover match the template.
                            addSharePic(bBSSharePicEntry);

                            getView().showEmpty();
                            getView().showSubmitResult();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        getView().hideLoadingProgress();
                        getView().showProductError();
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Gives the adapter the same list object that addSharePic changes in place.
        getView().setPicAdapter(sharePics);
    }


    /**
     * Marks service type 2 and fetches the product's details; doFinally refreshes the view on both
     * success and failure.
     */
    public void loadGoodsDetail(ProductInfo productInfo) {
        setServiceType(2);
        selectedProduct = productInfo;
        getView().showLoadingProgress();
        api.getGoodsDetails(MarketingPaths.GOODS_DETAILS, productInfo.getSkuId())
                .compose(BargainPresenter.this.<BaseAppEntity<GoodsDetails>>handleEverythingResult())
                .map(new Function<BaseAppEntity<GoodsDetails>, GoodsDetails>() {
                    @Override
                    public GoodsDetails apply(BaseAppEntity<GoodsDetails> requestBodyBaseEntity) throws Exception {
                        return requestBodyBaseEntity.getContent();
                    }
                })
                .map(new Function<GoodsDetails, GoodsDetails.ResultBean>() {
                    @Override
                    public GoodsDetails.ResultBean apply(GoodsDetails goodsDetails) throws Exception {
                        return goodsDetails.getResult();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().showEmpty();
                    }
                })
                .subscribe(new Consumer<GoodsDetails.ResultBean>() {
                    @Override
                    public void accept(GoodsDetails.ResultBean resultBean) throws Exception {
                        getView().hideLoadingProgress();
                        // goodsId comes from the product passed in, not from the reply, so a later
                        // category add uses the chosen product's id.
                        goodsId = selectedProduct.getSkuId();
                        List<GoodsDetails.ResultBean.PicListBean> picList = resultBean.getPicList();
                        request.getExtend().setSkuId(resultBean.getSkuId());
                        request.setRel_goods_name(resultBean.getSkuName());
                        // The first picture becomes the related image; an empty or missing list
                        // gives "".
                        request.setRel_goods_img(picList == null || picList.isEmpty() ? "" : picList.get(0).getUrl());
                        // Template mode updates only the related goods fields above; outside it
                        // the name, price, cover, mini image and detail are all overwritten.
                        if (TextUtils.isEmpty(activityId)) {
                            sharePics.clear();
                            request.setGoods_name(resultBean.getSkuName());
                            // The refer price is parsed as a long for the request, while the
                            // loaded response, if any, keeps the original string.
                            request.setOriginal_price(Long.parseLong(resultBean.getReferPrice()));
                            if (response != null) {
                                response.setGoods_name(resultBean.getSkuName());
                                response.setOriginal_price(resultBean.getReferPrice());
                            }
                            if (picList == null || picList.isEmpty()) {
                                request.getCover_img().setUrl("");
                                request.getExtend().setMini_img("");
                            } else {
                                request.getCover_img().setUrl(picList.get(0).getUrl());
                                request.getExtend().setMini_img(picList.get(0).getUrl());
                            }
                            // Re-adds the picture with its real size once it loads; with no
                            // pictures the URL is "", nothing is re-added, and the cleared list
                            // makes validateRequest ask for an image.
                            loadSharePic(request.getCover_img().getUrl());

                            // The product's rich text replaces the detail in both the request and
                            // the loaded response.
                            String richText = resultBean.getSkuHyperTextDesc();
                            // 活动详情
                            request.getExtend().setGoods_detail(richText);
                            if(response != null){
                                response.getExtend().setGoods_detail(richText);
                            }
                        }
                        getView().showGoodsAdded();
                        getView().showEmpty();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showToast(throwable.getMessage());
                        getView().hideLoadingProgress();
                    }
                });
    }

    /**
     * Decodes the image only to learn its width and height before adding it as the cover. An empty
     * URL returns without touching the list, and a failed load still adds the URL with no size.
     */
    private void loadSharePic(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(getView().provideContext())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        if (bitmap != null) {
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            BBSSharePicEntry bBSSharePicEntry = new BBSSharePicEntry();
                            bBSSharePicEntry.picWebUrl = url;
                            bBSSharePicEntry.width = width;
                            bBSSharePicEntry.height = height;
                            BargainPresenter.this.addSharePic(bBSSharePicEntry);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Width and height stay at the entry's defaults, so addSharePic leaves the
                        // cover size unset.
                        BBSSharePicEntry bBSSharePicEntry = new BBSSharePicEntry();
                        bBSSharePicEntry.picWebUrl = url;
                        BargainPresenter.this.addSharePic(bBSSharePicEntry);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void addCategoryGoods(GoodsCategoryTreeModel.ResultBean resultBean) {
        if (resultBean == null) {
            return;
        }
        getView().showLoadingProgress();
        api.getProductDetail(MarketingPaths.PRODUCT_DETAIL, goodsId, resultBean.getPubNavId())
                .compose(BargainPresenter.this.handleEverythingResult(false))
                .map(new Function<BaseDataEntity4<ProductDetailResponse>, ProductDetailResponse>() {
                    @Override
                    public ProductDetailResponse apply(BaseDataEntity4<ProductDetailResponse> requestBodyBaseEntity) throws Exception {
                        if (requestBodyBaseEntity.getContent() == null) {
                            throw new KResultException(requestBodyBaseEntity.getCode(), requestBodyBaseEntity.getMessage());
                        }
                        return requestBodyBaseEntity.getContent();
                    }
                })
                .subscribe(new Consumer<ProductDetailResponse>() {
                    @Override
                    public void accept(ProductDetailResponse response) throws Exception {
                        getView().hideLoadingProgress();
                        // A reply with no result closes the screen, and so does an error below.
                        if (response == null || response.getResult() == null) {
                            getView().finishActivity();
                        } else {
                            // Same related-goods writes as onProductChosen, then a success toast
                            // and a refresh.
                            setServiceType(2);
                            request.setRel_goods_name(response.getResult().getSkuName());
                            request.setRel_goods_img(response.getResult().getSkuMainPic());
                            request.getExtend().setSkuId(response.getResult().getSkuid());
                            getView().showToast("加入成功");
                            getView().showGoodsAdded();
                            getView().showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showToast(throwable.getMessage());
                        getView().finishActivity();
                    }
                });
    }

    public void setServiceType(int serviceType) {
        // The type lives in the request: 2 after a product or category pick and 3 after a salable
        // item, so a new request after a save starts from its own default.
        request.setService_type(serviceType);
    }

    public int getServiceType() {
        return request.getService_type();
    }

    /**
     * Service type 3. Outside template mode the share picture is cleared at once and refilled when
     * the cover loads. The last argument "3" is sent as-is to the detail endpoint.
     */
    public void chooseSalableMarketing(SalableMarketingListItem item) {
        setServiceType(3);
        selectedSalableItem = item;
        if (TextUtils.isEmpty(activityId)) {
            sharePics.clear();
        }
        getView().showLoadingProgress();
        // The item's stock id is sent in the SKU id position of the detail call.
        String skuId = item.getStkId();
        api.getSalableMarketingDetail(ApiPaths.SALABLE_MARKETING_DETAIL, skuId, "","", "3")
                .compose(BargainPresenter.this.<BaseDataEntity6<SalableMarketingDetail>>handleEverythingResult())
                .map(new Function<BaseDataEntity6<SalableMarketingDetail>, SalableMarketingDetail>() {
                    @Override
                    public SalableMarketingDetail apply(BaseDataEntity6<SalableMarketingDetail> baseDataEntity6) throws Exception {
                        return baseDataEntity6.getData();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().showEmpty();
                    }
                })
                .subscribe(new Consumer<SalableMarketingDetail>() {
                    @Override
                    public void accept(SalableMarketingDetail salableMarketingDetail) throws Exception {
                        getView().hideLoadingProgress();
                        // goodsId takes the stock id, so a later category add looks up this item.
                        goodsId = salableMarketingDetail.getStkId();
                        // Wraps the single SKU picture, if any, in the same picture-list shape the
                        // product path uses, so the cover logic below matches loadGoodsDetail.
                        List<GoodsDetails.ResultBean.PicListBean> picList = new ArrayList<>();
                        if(!TextUtils.isEmpty(salableMarketingDetail.getSkuPic())){
                            GoodsDetails.ResultBean.PicListBean picListBean = new GoodsDetails.ResultBean.PicListBean();
                            picListBean.setUrl(salableMarketingDetail.getSkuPic());
                            picList.add(picListBean);
                        }
                        request.getExtend().setSkuId(salableMarketingDetail.getStkId());
                        request.setRel_goods_name(salableMarketingDetail.getStkName());
                        request.setRel_goods_img(picList == null || picList.isEmpty() ? "" : picList.get(0).getUrl());
                        if(TextUtils.isEmpty(activityId)) {
                            request.setGoods_name(salableMarketingDetail.getStkName());
                            // A missing or unparsable member price falls back to 0; "12a", for
                            // example, is logged and leaves 0, which validateRequest then rejects.
                            long value = 0;
                            if(!TextUtils.isEmpty(salableMarketingDetail.getMemPrice())){
                                try {
                                    value = Long.parseLong(salableMarketingDetail.getMemPrice());
                                }catch (Exception e){
                                    Logger2.error("onChooseSalableMarketing",e);
                                }
                            }
                            request.setOriginal_price(value);
                            if (response != null) {
                                response.setGoods_name(salableMarketingDetail.getStkName());
                                // The response keeps the raw price string even when the request
                                // got 0.
                                response.setOriginal_price(salableMarketingDetail.getMemPrice());
                            }
                            if (picList == null || picList.isEmpty()) {
                                request.getCover_img().setUrl("");
                                request.getExtend().setMini_img("");
                            } else {
                                request.getCover_img().setUrl(picList.get(0).getUrl());
                                request.getExtend().setMini_img(picList.get(0).getUrl());
                            }
                            // Refills the picture list cleared above; with no SKU picture it stays
                            // empty.
                            loadSharePic(request.getCover_img().getUrl());
                        }
                        getView().showGoodsAdded();
                        getView().showSalableMarketingDetail(salableMarketingDetail);
                        getView().showEmpty();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showToast(throwable.getMessage());
                        getView().hideLoadingProgress();
                    }
                });

    }

    @Override
    public void getShopList() {
        // Stores are flattened from city, then district, then store, each becoming a ShopInfo with
        // its code and name.
        final ArrayList<ShopInfo> list = new ArrayList<>();
        api.postAuthStore(MarketingPaths.AUTH_STORE_LIST, new HashMap()).compose(BargainPresenter.this.handleEverythingResult(false))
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
                    public void accept(ArrayList<AuthStoreResponse.CityBean> response) throws Exception {
                        for (AuthStoreResponse.CityBean cityBean : response) {
                            for (AuthStoreResponse.DistrictBean districtBean : cityBean.getDistrictList()) {
                                for (AuthStoreResponse.StoreBean storeBean : districtBean.getStoreList()) {
                                    ShopInfo shopInfo = new ShopInfo();
                                    shopInfo.setStoreid(storeBean.getStoreCode());
                                    shopInfo.setStorename(storeBean.getStoreName());
                                    list.add(shopInfo);
                                }
                            }
                        }
                        // An empty flattened list shows a fixed shop error instead of an empty
                        // list.
                        if (list != null && !list.isEmpty()) {
                            getView().showShopList(list);
                        } else {
                            getView().showShopError("未获取到门店信息");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showShopError(throwable.getMessage());
                    }
                });
    }
}
