/*
 * Drives a group-buying activity editor: it loads an existing activity by token or a template by
 * activity id, lets the user attach a product, salable item, category or pictures, then validates
 * the form and creates or updates the activity. Three pieces of state are shared by nearly every
 * method: requestData is the form being edited and sent, responseData is the server's copy of the
 * activity, and picEntries is the cover-picture list shown by the view's adapter, capped at
 * maxPicCount. Each network flow is an RxJava chain on MarketingApi, composed with the base
 * presenter's result handlers; its subscriber fills that state and then asks the view to refresh.
 * Submitting always rebuilds the cover images from picEntries before validation, and a successful
 * create or update resets the form and pictures and finishes the screen.
 */
package com.quarinex.decoration.marketing.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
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
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.GroupBuyingRequest;
import com.quarinex.decoration.marketing.model.GroupBuyingResponse;
import com.quarinex.decoration.marketing.model.GroupBuyingUpRequest;
import com.quarinex.decoration.marketing.model.ImportProductModel;
import com.quarinex.decoration.marketing.model.MarkerActivityResponse;
import com.quarinex.decoration.marketing.model.MarketResponse;
import com.quarinex.decoration.marketing.model.SalableMarketingDetail;
import com.quarinex.decoration.marketing.model.SalableMarketingListItem;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.router.Router;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import decoration.marketing.api.MarketingApi;
import network.ServiceFactory;
import paths.MarketingPaths;
import config.ApiPaths;
import events.EventConstants;
import listener.ConfirmDialogListener;
import log.Logger2;

import app.decoration.util.RichTextNavigator;
import app.decoration.util.TimeUtils;

/**
 * One instance serves one editing session; after onSubmitSuccess or onUpdateSuccess the form is
 * replaced with an empty GroupBuyingRequest and the picture list is emptied before the view
 * finishes.
 */
public class CopyBuyingPresenter extends BSBasePresenterImpl<GroupBuyingContract.View> implements GroupBuyingContract.GroupBuyingOperations {
    /**
     * Filled from the template's object_sn in getMouldInfo; clearPicList branches on whether it is
     * empty.
     */
    private String barcode;
    /**
     * Set by chooseProduct and read in its success callback to fill objectId; both submit
     * callbacks set it back to null.
     */
    private ProductInfo selectedProduct;
    private SalableMarketingListItem selectedSalable;
    /**
     * Object id of the loaded template; it becomes the sku id of the import model and the pid
     * parameter of the page opened after a template-based submit.
     */
    private String productId;
    /**
     * Product id sent by selectCategory; getMouldInfo sets it to the template object id,
     * chooseProduct to the chosen sku id and chooseSalableMarketing to the salable stkId, so the
     * latest of these calls wins.
     */
    private String objectId;
    /**
     * Replaced wholesale by getGroupBuyInfo (a Gson copy of the response) and by both submit
     * callbacks, so code must re-read this field rather than keep an older reference.
     */
    private GroupBuyingRequest requestData = new GroupBuyingRequest();
    /**
     * 接口返回的拼团数据
     */
    private GroupBuyingResponse responseData = null;
    /**
     * The view's adapter is bound to this same list in onCreate, so it is only cleared and
     * appended in place, never reassigned, and each change is followed by refreshPicAdapter.
     */
    private ArrayList<BBSSharePicEntry> picEntries = new ArrayList<>();
    /**
     * Overwritten with the image URLs found by normalizeRichText each time it falls back to
     * extracting images.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Upper bound for picEntries, enforced by addSharePic and pickImages; it is also the count
     * shown in the limit toast.
     */
    public final int maxPicCount = 6;
    private MarketingApi apiService;
    /**
     * Identifies an existing activity; set only by setBundle and needed both to load it in
     * getGroupBuyInfo and to send an update, whose path stops silently without it.
     */
    private String token;
    /**
     * Starts at 2 and is overwritten with the type of the loaded activity; validateSubmit requires
     * a positive floor price only when it equals 2.
     */
    private int groupType = 2;
    /**
     * Set from the "editRichtext" bundle extra; isRichTextEnabled and openRichTextEditor treat
     * only the exact string "1" as rich-text mode.
     */
    private String richTextMode = "0";//0 纯文本 1 富文本

    /**
     * Template activity id; when it is empty, choosing a product replaces the pictures, price and
     * detail, and a successful create posts a refresh event instead of opening the groups page.
     */
    private String activityId;

    private static Pattern imgTagPattern =
            Pattern.compile("img\\ssrc=\"((http|https)://[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-.,@?^=%&amp;:/~+#]*[\\w\\-@?^=%&amp;/~+#])?)\"");

    /**
     * Returns the template id from setBundle; null or empty marks a fresh activity in
     * chooseProduct and chooseSalableMarketing.
     */
    public String getActivity_id() {
        return activityId;
    }

    /**
     * Result of the three-way zip in getGroupBuyInfo; salableDetail is filled when service_type is
     * 3 and goodsDetails otherwise, so the consumer reads only the one matching requestData's
     * service type.
     */
    public class CombinedResult {
        public GroupBuyingResponse response;
        public GoodsDetails goodsDetails;
        public SalableMarketingDetail salableDetail;
        public AuthStoreResponse authStores;
    }

    public CopyBuyingPresenter() {
        // Built once per presenter and reused by every request.
        apiService = ServiceFactory.createService(MarketingApi.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Hands the picEntries list itself to the view, which is why later code mutates it in
        // place and then calls refreshPicAdapter.
        getView().setPicAdapter(this.picEntries);
    }

    /**
     * 获取拼团信息
     */
    @SuppressLint("CheckResult")
    @Override
    public void getGroupBuyInfo() {
        // Loads the activity for token, then fetches its product detail and the authorized store
        // list together and fills the form; the endpoint depends on the type already held in
        // requestData, with 1 selecting the TYPE1 path and any other value the default.
        String url = requestData.getType() == 1
                ?
                MarketingPaths.GROUP_BUYING_INFO_TYPE1
                : MarketingPaths.GROUP_BUYING_INFO;

        apiService.getGroupBuying(url, token, "0")
                .compose(this.handleEverythingResult())
                .map(new Function<BaseDataEntity3<GroupBuyingResponse>, GroupBuyingResponse>() {
                    @Override
                    public GroupBuyingResponse apply(BaseDataEntity3<GroupBuyingResponse> entity) throws Exception {
                        // An empty payload becomes a KResultException carrying the server code and
                        // message, which ends the chain in handleThrowableConsumer before any
                        // detail request is made.
                        if (entity.getData() == null) {
                            throw new KResultException(entity.getCode(), entity.getMessage());
                        }

                        return entity.getData();
                    }
                })
                .flatMap(new Function<GroupBuyingResponse, ObservableSource<CombinedResult>>() {
                    @Override
                    public ObservableSource<CombinedResult> apply(GroupBuyingResponse response) throws Exception {
                        // Service type 3 means extend.skuId refers to a salable marketing item, so
                        // its detail comes from the salable endpoint; every other type is looked
                        // up as ordinary goods.
                        if (response.getService_type() == 3) {
                            // zip emits once, after the passed-through response, the detail and
                            // the store list have each emitted; if any of them fails, the whole
                            // load fails and nothing is shown.
                            return Observable.zip(
                                    Observable.just(response),
                                    getSalableDetailObservable(response.getExtend().getSkuId()),
                                    getShopList2(),
                                    new Function3<GroupBuyingResponse, BaseDataEntity6<SalableMarketingDetail>, AuthStoreResponse, CombinedResult>() {
                                        @Override
                                        public CombinedResult apply(GroupBuyingResponse response, BaseDataEntity6<SalableMarketingDetail> salableEntity, AuthStoreResponse authStoreResponse) throws Exception {
                                            CombinedResult result = new CombinedResult();
                                            result.response = response;
                                            result.salableDetail = salableEntity.getData();
                                            result.authStores = authStoreResponse;
                                            return result;
                                        }
                                    });

                        } else {
                            // Same pairing as the salable branch, but with the goods detail, whose
                            // entity is checked for success before its content is used.
                            return Observable.zip(
                                    Observable.just(response),
                                    getGoodsDetailObservable(response.getExtend().getSkuId()),
                                    getShopList2(),
                                    new Function3<GroupBuyingResponse, BaseAppEntity<GoodsDetails>, AuthStoreResponse, CombinedResult>() {
                                        @Override
                                        public CombinedResult apply(GroupBuyingResponse response, BaseAppEntity<GoodsDetails> goodsEntity, AuthStoreResponse authStoreResponse) throws Exception {
                                            if (!goodsEntity.isSuccess()) {
                                                throw new Exception(goodsEntity.getMsg());
                                            }
                                            CombinedResult result = new CombinedResult();
                                            result.response = response;
                                            result.goodsDetails = goodsEntity.getContent();
                                            result.authStores = authStoreResponse;
                                            return result;
                                        }
                                    });
                        }
                    }
                })
                .subscribe(new Consumer<CombinedResult>() {
                    @Override
                    public void accept(CombinedResult result) throws Exception {
                        GroupBuyingResponse response = result.response;
                        // Kept before the request copy is made so the store-selection step below
                        // can read the saved store_list.
                        setResponse(response);

                        // The Gson round trip builds a separate GroupBuyingRequest from fields
                        // whose JSON names match the response, so edits made to the form
                        // afterwards do not reach responseData.
                        String json = new Gson().toJson(response);
                        requestData = new Gson().fromJson(json, GroupBuyingRequest.class);

                        // The related goods name is taken from the response's extend sku_name
                        // rather than from the fetched detail.
                        requestData.setRel_goods_name(response.getExtend().getSku_name());

                        // Syncs groupType and the selected tab with the loaded activity, since
                        // validateSubmit's floor-price check depends on it.
                        groupType = requestData.getType();
                        getView().selectTab(groupType);


                        // Flattens the city, district and store tree into one list of store code
                        // and name; for example two cities with one district of three stores each
                        // give six ShopInfo entries.
                        ArrayList<ShopInfo> shopInfos = new ArrayList<>();
                        for (AuthStoreResponse.CityBean cityBean : result.authStores.getResult()) {
                            for (AuthStoreResponse.DistrictBean districtBean : cityBean.getDistrictList()) {
                                for (AuthStoreResponse.StoreBean storeBean : districtBean.getStoreList()) {
                                    ShopInfo shopInfo = new ShopInfo();
                                    shopInfo.setStoreid(storeBean.getStoreCode());
                                    shopInfo.setStorename(storeBean.getStoreName());
                                    shopInfos.add(shopInfo);
                                }
                            }
                        }

                        // Salable items take their picture from skuPic and show the salable
                        // detail; no saved stores are marked in this branch.
                        if (requestData.getService_type() == 3) {
                            requestData.setRel_goods_img(result.salableDetail.getSkuPic());
                            getView().showSalableDetail(result.salableDetail);

                            if (!shopInfos.isEmpty()) {
                                getView().showShopList(shopInfos);
                            } else {
                                getView().showMessage("未获取到门店信息");
                            }


                        } else {
                            // The first goods picture becomes the related image only when every
                            // level from goodsDetails down to a non-empty picture list exists;
                            // otherwise the copied value is kept.
                            if (result.goodsDetails != null && result.goodsDetails.getResult() != null && result.goodsDetails.getResult().getPicList() != null && !result.goodsDetails.getResult().getPicList().isEmpty()) {
                                requestData.setRel_goods_img(result.goodsDetails.getResult().getPicList().get(0).getUrl());
                            }

                            if (result.goodsDetails != null && result.goodsDetails.getResult() != null) {
                                // A non-empty hypertext description from the goods overwrites the
                                // saved detail in both request and response, so the editor shows
                                // the goods' current description.
                                if (!TextUtils.isEmpty(result.goodsDetails.getResult().getSkuHyperTextDesc())) {

                                    requestData.getExtend().setGroup_buying_detail(result.goodsDetails.getResult().getSkuHyperTextDesc());
                                    responseData.getExtend().setGroup_buying_detail(result.goodsDetails.getResult().getSkuHyperTextDesc());
                                }
                            }

                            // Marks every store whose code appears in the saved store_list; for
                            // saved [A, C] and stores [A, B, C], A and C are selected and B is
                            // not.
                            if (responseData.getExtend().getStore_list() != null && !responseData.getExtend().getStore_list().isEmpty()) {
                                for (int jj = 0; jj < responseData.getExtend().getStore_list().size(); jj++) {
                                    for (int ii = 0; ii < shopInfos.size(); ii++) {
                                        if (TextUtils.equals(responseData.getExtend().getStore_list().get(jj), shopInfos.get(ii).getStoreid())) {
                                            shopInfos.get(ii).setSelect(true);
                                        }
                                    }
                                }
                            }


                            // An empty flattened list shows a message instead of an empty
                            // selector.
                            if (!shopInfos.isEmpty()) {
                                getView().showShopList(shopInfos);
                            } else {
                                getView().showMessage("未获取到门店信息");
                            }

                        }

                        // Each saved cover goes through addSharePic, which keeps at most
                        // maxPicCount and refreshes per picture; without covers a single refresh
                        // is still needed to show the empty grid.
                        if (response.getCover_img() != null && response.getCover_img().size() > 0) {//说明有图片 可以显示了
                            for (GroupBuyingResponse.CoverImgBean urlBean : response.getCover_img()) {
                                BBSSharePicEntry entry = new BBSSharePicEntry();
                                entry.picWebUrl = urlBean.getUrl();
                                entry.width = urlBean.getWidth();
                                entry.height = urlBean.getHeight();
                                addSharePic(entry);
                            }
                        } else {
                            getView().refreshPicAdapter();
                        }
                    }
                }, handleThrowableConsumer(""));

    }

    @SuppressLint("CheckResult")
    public Observable<BaseDataEntity6<SalableMarketingDetail>> getSalableDetailObservable(String salableId) {
        // Returns the raw entity because the zip in getGroupBuyInfo unwraps it with getData; the
        // trailing arguments are constants passed as they stand.
        return apiService.getSalableMarketingDetail(ApiPaths.SALABLE_MARKETING_DETAIL, salableId, "", "", "3")
                .compose(this.<BaseDataEntity6<SalableMarketingDetail>>handleEverythingResult(false));
    }

    public Observable<BaseAppEntity<GoodsDetails>> getGoodsDetailObservable(String sku_id) {
        // Turns an unsuccessful entity into an Exception with the server's message, and does its
        // own io subscription and main-thread delivery instead of the compose used elsewhere.
        return apiService.getGoodsDetails(MarketingPaths.GOODS_DETAIL, sku_id)
                .map(new Function<BaseAppEntity<GoodsDetails>, BaseAppEntity<GoodsDetails>>() {
                    @Override
                    public BaseAppEntity<GoodsDetails> apply(BaseAppEntity<GoodsDetails> entity) throws Exception {
                        if (!entity.isSuccess()) {
                            throw new Exception(entity.getMsg());
                        }
                        return entity;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("CheckResult")
    public Observable<AuthStoreResponse> getShopList2() {
        // Posts an empty parameter map and unwraps the entity's content, which getGroupBuyInfo
        // walks as city, district and store lists.
        return apiService.postAuthStore(MarketingPaths.AUTH_STORE_LIST, new HashMap<>())
                .compose(this.<BaseAppEntity<AuthStoreResponse>>handleEverythingResult(false))
                .map(new Function<BaseAppEntity<AuthStoreResponse>, AuthStoreResponse>() {
                    @Override
                    public AuthStoreResponse apply(BaseAppEntity<AuthStoreResponse> entity) throws Exception {
                        return entity.getContent();
                    }
                });
    }

    @Override
    public GroupBuyingRequest getRequest() {
        // Returns the live form object, so changes made by callers are what setSharePicEnabled
        // later sends.
        return requestData;
    }

    @Override
    public GroupBuyingResponse getResponse() {
        return responseData;
    }

    @Override
    public void setRequest(GroupBuyingRequest request) {
        // Replaces the whole form; later submit and validation work on this object.
        requestData = request;
    }

    @Override
    public void setResponse(GroupBuyingResponse response) {
        responseData = response;
    }


    public int getServiceType() {
        // Read from and written to the form itself; 2 is set for products and categories, 3 for
        // salable items.
        return requestData.getService_type();
    }

    public void setServiceType(int serviceType) {
        requestData.setService_type(serviceType);
    }


    public void setRichText(String richText) {
        // Stores the editor's output in the form's extend detail and echoes it to the view;
        // responseData is not changed here.
        requestData.getExtend().setGroup_buying_detail(richText);
        getView().setGroupBuyingDetail(richText);
    }

    public void setBundle(Bundle bundle) {
        // An empty token returns at once, so editRichtext and activity_id are then not read; a
        // valid token starts getGroupBuyInfo before the later keys are examined.
        if (bundle != null && bundle.containsKey("token")) {
            String token = bundle.getString("token");
            if (TextUtils.isEmpty(token)) {
                return;
            }
            this.token = token;
            getGroupBuyInfo();
        }

        // Read before activity_id so the rich-text mode is set before getMouldInfo runs.
        if (bundle != null && bundle.containsKey("editRichtext")) {
            richTextMode = bundle.getString("editRichtext");
        }

        if (bundle != null && bundle.containsKey("activity_id")) {
            String activityId = bundle.getString("activity_id");
            // An empty activity id leaves activityId unchanged and loads no template.
            if (TextUtils.isEmpty(activityId)) {
                return;
            }

            this.activityId = activityId;
            getMouldInfo();
        }
    }

    // 打开富文本编辑器
    public void openRichTextEditor() {
        // Any value other than "1", including null, opens the editor in mode 0.
        int mode = 0;
        if (TextUtils.equals(richTextMode, "1")) {
            mode = 1;
        }

        // The view's context is cast to Activity, so the view must provide an Activity; the
        // current form detail is passed as the initial content.
        RichTextNavigator.open((Activity) getView().provideContext(), "活动详情描述", mode, requestData.getExtend().getGroup_buying_detail());
    }


    @SuppressLint("CheckResult")
    @Override
    public void getMouldInfo() {
        // Loads a template by activityId; the map step copies the object id, barcode, object name
        // and activity key into presenter fields and the form, and overrides the inner activity's
        // name and times with the outer record's values.
        apiService.getGroupBuyingActivity(MarketingPaths.MOULD_INFO, activityId)
                .compose(this.<BaseDataEntity3<MarketResponse<MarkerActivityResponse<GroupBuyingResponse>>>>handleEverythingResult(true))
                .map(new Function<BaseDataEntity3<MarketResponse<MarkerActivityResponse<GroupBuyingResponse>>>, MarkerActivityResponse<GroupBuyingResponse>>() {
                    @Override
                    public MarkerActivityResponse<GroupBuyingResponse> apply(BaseDataEntity3<MarketResponse<MarkerActivityResponse<GroupBuyingResponse>>> entity) throws Exception {
                        // Missing data or activity_data becomes a KResultException, which reaches
                        // the error consumer below.
                        if (entity.getData() == null || entity.getData().getActivity_data() == null) {
                            throw new KResultException(entity.getCode(), entity.getMessage());
                        }

                        // objectId and productId both take the template's object id.
                        objectId = entity.getData().getObject_id();
                        productId = entity.getData().getObject_id();
                        barcode = entity.getData().getObject_sn();

                        requestData.setDialog_goods_name(entity.getData().getObject_name());

                        entity.getData().getActivity_data().getActivity().setGoods_name(entity.getData().getName());
                        // Long.valueOf parses the time strings; a non-numeric value throws
                        // NumberFormatException and ends in the same error consumer.
                        entity.getData().getActivity_data().getActivity().setStart_time(Long.valueOf(entity.getData().getStart_time()));
                        entity.getData().getActivity_data().getActivity().setEnd_time(Long.valueOf(entity.getData().getEnd_time()));
                        requestData.setActivity_key(entity.getData().getActivity_key());
                        return entity.getData().getActivity_data();
                    }
                }).subscribe(new Consumer<MarkerActivityResponse<GroupBuyingResponse>>() {
            @Override
            public void accept(MarkerActivityResponse<GroupBuyingResponse> response) throws Exception {
                GroupBuyingResponse data = response.getActivity();
                // A null activity and any error both call the view's onSubmitSuccess; only the
                // error path also hides the loading progress.
                if (data != null) {
                    setResponse(data);
                    // Template covers are added through addSharePic, so at most maxPicCount are
                    // kept.
                    for (GroupBuyingResponse.CoverImgBean urlBean : data.getCover_img()) {
                        BBSSharePicEntry entry = new BBSSharePicEntry();
                        entry.picWebUrl = urlBean.getUrl();
                        entry.width = urlBean.getWidth();
                        entry.height = urlBean.getHeight();
                        addSharePic(entry);
                    }
                    getView().refreshPicAdapter();
                } else {
                    getView().onSubmitSuccess();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().hideLoadingProgress();
                getView().onSubmitSuccess();
            }
        });
    }


    public void openProductSearch() {
        // Opens the product search with no arguments, unlike openSearchWithImportModel, which
        // passes a barcode and import model.
        Router.getInstance().build("decoration_search_product_v2").navigation(getView().provideContext());
    }

    public void pickImages() {

        // At the cap the picker is not opened and a toast with the limit is shown instead.
        if (picEntries.size() >= maxPicCount) {
            String message = String.format("最多支持%d图片", maxPicCount);
            getView().showToast(message);

        } else {
            // The picker may select only the remaining slots; with 4 pictures already added it
            // allows 2 more.
            AlbumMediaOptions options = new AlbumMediaOptions.Builder()
                    .selectPhotoOnly()
                    .setMultiPhoto(true)
                    .enableCamera()
                    .setMaxCount(maxPicCount - picEntries.size())
                    .build();

            // Started for a result with request code 2, which the launching Activity uses to
            // recognize the returned pictures.
            AlbumHelper.createSelectionCreator().setOptions(options).startGalleryForResult((Activity) this.getView().provideContext(), 2);

        }
    }

    /**
     * Submits the form; the order matters: cover images are rebuilt first so validation sees the
     * current pictures, then the view's editable flag and validateSubmit are checked, the
     * rich-text detail is normalized, and the endpoint is chosen.
     */
    @SuppressLint("CheckResult")
    @Override
    public void setSharePicEnabled(final boolean isUpdate) {
        buildCoverImages();
        //校验拼团参数
        if (!getView().isEditable()) {
            return;
        }
        if (!validateSubmit(isUpdate)) {
            return;
        }

        // In rich-text mode valid JSON detail is kept as is, HTML is turned into an image delta
        // array, and empty detail becomes null.
        if (isRichTextEnabled()) {
            String json = normalizeRichText(requestData.getExtend().getGroup_buying_detail());
            requestData.getExtend().setGroup_buying_detail(json);
        }

        // Type 1 uses the TYPE1 endpoint; type 2 and any other value use the default one.
        String url = MarketingPaths.GROUP_BUYING_SUBMIT;
        if (requestData.getType() == 2) {
            url = MarketingPaths.GROUP_BUYING_SUBMIT;
        } else if (requestData.getType() == 1) {
            url = MarketingPaths.GROUP_BUYING_SUBMIT_TYPE1;
        }

        if (requestData.getCover_img().size() > maxPicCount) {
            requestData.getCover_img().subList(0, maxPicCount);
        }

        // Creating posts the whole form; updating copies selected fields into a
        // GroupBuyingUpRequest with the token and sends it with PUT.
        if (!isUpdate) {
            apiService.postGroupBuying(url, requestData)
                    .compose(this.<BaseDataEntity3>handleEverythingResult())
                    .filter(new Predicate<BaseDataEntity3>() {
                        @Override
                        public boolean test(BaseDataEntity3 entity) throws Exception {
                            // Server code 3500025 is rethrown as a KResultException so
                            // onSubmitError shows it in a dialog; every other entity counts as
                            // success.
                            if (TextUtils.equals(entity.getCode(), "3500025")) {
                                throw new KResultException(entity.getCode(), entity.getMessage());
                            } else {
                                return true;
                            }
                        }
                    })
                    .subscribe(entity -> onSubmitSuccess(entity)
                            ,
                            e -> onSubmitError(e)
                    );
        } else {
            // An update without a token stops here silently, after validation has already passed.
            if (TextUtils.isEmpty(token)) {
                return;
            }

            // Only the fields copied below are sent on update; the type, service type, related
            // goods fields and activity key are left out.
            GroupBuyingUpRequest upRequest = new GroupBuyingUpRequest();

            upRequest.setToken(token);
            upRequest.setCover_img(requestData.getCover_img());
            upRequest.setDesc(requestData.getDesc());
            upRequest.setDisplay(requestData.getDisplay());
            upRequest.setDuration(requestData.getDuration());
            upRequest.setEnd_time(requestData.getEnd_time());
            upRequest.setFloor_price(requestData.getFloor_price());
            upRequest.setExtend(requestData.getExtend());
            upRequest.setGoods_name(requestData.getGoods_name());
            upRequest.setGoods_num(requestData.getGoods_num());
            upRequest.setOriginal_price(requestData.getOriginal_price());
            upRequest.setStart_time(requestData.getStart_time());
            upRequest.setUser_goods_limit(requestData.getUser_goods_limit());
            upRequest.setUser_num(requestData.getUser_num());


            // The update goes to the same URL chosen above for create.
            apiService.putGroupBuying(url, upRequest)
                    .compose(this.<BaseDataEntity3>handleEverythingResult())
                    .subscribe(entity -> onUpdateSuccess(entity)
                            , e -> onUpdateError(e));
        }
    }

    private void onSubmitSuccess(BaseDataEntity3 entity) throws Exception {
        // Shows the server message, then resets the form and the picture grid so nothing carries
        // over.
        getView().showToast(entity.getMessage());
        requestData = new GroupBuyingRequest();
        picEntries.clear();
        selectedProduct = null;
        getView().refreshPicAdapter();
        // A fresh activity posts a list refresh event; a template-based one opens the groups page
        // for productId instead.
        if (TextUtils.isEmpty(activityId)) {
            EventBusHelper.post(new LSPageRefreshEvent(EventConstants.GROUP_BUYING_REFRESH));
        } else {
            Router.getInstance().openRouter(getView().provideContext(), HostUrls.BaseHosts.appHost + "m/lsgc/marketing/groups?type=2&pid=" + productId);
        }

        getView().finishActivity();
    }

    private void onSubmitError(Throwable e) throws Exception {
        // For server code 3500025 the message is shown in a confirm dialog with each '|' turned
        // into a line break, so "a|b" shows as two lines; any other error is shown as a toast.
        if (e instanceof KResultException && ((KResultException) e).getCode().equals("3500025")) {
            String msg = e.getMessage() == null
                    ? "" : e.getMessage().replaceAll("\\|", "\n");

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
            getView().showToast(e.getMessage());
        }


    }

    private void onUpdateSuccess(BaseDataEntity3 entity) throws Exception {
        // Same reset as onSubmitSuccess, except that an update always posts the refresh event.
        getView().showToast(entity.getMessage());
        requestData = new GroupBuyingRequest();
        picEntries.clear();
        selectedProduct = null;
        getView().refreshPicAdapter();


        EventBusHelper.post(new LSPageRefreshEvent(EventConstants.GROUP_BUYING_REFRESH));
        getView().finishActivity();
    }

    private void onUpdateError(Throwable e) throws Exception {
        // Logs the error before showing its message.
        Logger2.logError("error", e);
        getView().showToast(e.getMessage());
    }

    /**
     * add图片
     */
    @Override
    public void addSharePic(BBSSharePicEntry picEntry) {
        // Pictures beyond maxPicCount are dropped without notice; the view is refreshed after each
        // accepted picture.
        if (picEntries.size() < maxPicCount) {
            picEntries.add(picEntry);
            getView().refreshPicAdapter();
        }
    }

    /**
     * 整理后宫格图片
     */
    private void buildCoverImages() {
        // Rebuilds cover_img from picEntries in order; width and height are set only when
        // positive, so pictures of unknown size keep the bean's defaults.
        requestData.getCover_img().clear();
        for (int i = 0; i < picEntries.size(); i++) {
            BBSSharePicEntry entry = picEntries.get(i);
            GroupBuyingRequest.CoverImgBean picInfo = new GroupBuyingRequest.CoverImgBean();
            if (entry.width > 0) {
                picInfo.setWidth(entry.width);
            }
            if (entry.height > 0) {
                picInfo.setHeight(entry.height);
            }
            picInfo.setUrl(entry.picWebUrl);
            requestData.getCover_img().add(picInfo);
        }
    }

    /**
     * 校验拼团参数
     */
    private boolean validateSubmit(boolean isUpdate) {

        // Checks run in order and stop at the first failure, which shows its own toast; cover
        // pictures must come from buildCoverImages, which setSharePicEnabled calls first.
        if (requestData.getCover_img().isEmpty()) {
            getView().showToast("请上传图片");
            return false;
        }

        // Original price and stock must be strictly positive; zero and negative values are both
        // rejected.
        if (requestData.getOriginal_price() <= 0) {
            getView().showToast("商品原价不能为0");
            return false;

        }

        if (requestData.getGoods_num() <= 0) {
            getView().showToast("商品最大售卖数不能为0");
            return false;
        }

        // The end time is checked on both create and update.
        if (TimeUtils.isExpired(requestData.getEnd_time())) {
            getView().showToast("活动时间不能早于当前时间");
            return false;
        }
        // The floor price is required only for groupType 2.
        if ((groupType == 2) && (requestData.getFloor_price() <= 0)) {
            getView().showToast("拼团价不能小于0.01");
            return false;
        }

        if (requestData.getUser_num() <= 0) {
            getView().showToast("成团人数需为正整数");
            return false;
        }

        if (requestData.getUser_goods_limit() <= 0) {
            getView().showToast("每人最大参团人数需为正整数");
            return false;
        }


        // Start and pickup dates are checked only when creating, so an update can keep dates that
        // have already passed.
        if (!isUpdate) {
            if (TimeUtils.isDayPassed(requestData.getStart_time())) {
                getView().showToast("开始时间不能早于当前时间");
                return false;
            }

            if (TimeUtils.isDayPassed(requestData.getExtend().getBuy_start_time())) {
                getView().showToast("提货开始时间不能早于当前时间");
                return false;
            }


            if (TimeUtils.isDayPassed(requestData.getExtend().getBuy_end_time())) {
                getView().showToast("提货结束时间不能早于当前时间");
                return false;
            }
        }

        return true;
    }

    public void applyProductDetail(ProductDetailResponse.ResultBean resultBean) {//选择产品
        // Attaches a product as service type 2 and sets only the related name, image and sku id;
        // pictures, price and detail are left as they are.
        setServiceType(2);
        requestData.setRel_goods_name(resultBean.getSkuName());
        requestData.setRel_goods_img(resultBean.getSkuMainPic());
        requestData.getExtend().setSkuId(resultBean.getSkuid());
        getView().refreshPicAdapter();
    }

    @SuppressLint("CheckResult")
    @Override
    public void getShopList() {
    }


    /**
     * 没有条码时打开选品, 否则按条码查询商品
     */
    @SuppressLint("CheckResult")
    @Override
    public void clearPicList() {
        // With search results, opens the search with an import model; with an empty list, or error
        // code "-2", shows the empty state; any other error calls the view's onSubmitSuccess.
        if (TextUtils.isEmpty(barcode)) {
            openProductSearch();
        } else {

            apiService.getProductDetailListByBarcode(MarketingPaths.PRODUCT_LIST_BY_BARCODE, barcode)
                    .compose(this.<BaseDataEntity4<ProductDetailListResponse>>handleEverythingResult(false))
                    .map(new Function<BaseDataEntity4<ProductDetailListResponse>, ProductDetailListResponse>() {
                        @Override
                        public ProductDetailListResponse apply(BaseDataEntity4<ProductDetailListResponse> entity) throws Exception {
                            // A null content is turned into a KResultException so it reaches the
                            // error consumer with the server code.
                            if (entity.getContent() == null) {
                                throw new KResultException(entity.getCode(), entity.getMessage());
                            }
                            return entity.getContent();
                        }
                    })
                    .subscribe(new Consumer<ProductDetailListResponse>() {
                        @Override
                        public void accept(ProductDetailListResponse response) throws Exception {
                            getView().hideLoadingProgress();
                            if (response != null && response.getResult() != null && !response.getResult().isEmpty()) {
                                openSearchWithImportModel();
                            } else {
                                getView().showPicEmpty();

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            getView().hideLoadingProgress();
                            if (e instanceof KResultException) {
                                if (TextUtils.equals("-2", ((KResultException) e).getCode())) {
                                    getView().showPicEmpty();
                                } else {
                                    getView().onSubmitSuccess();
                                }
                            } else {
                                getView().onSubmitSuccess();
                            }
                        }
                    });

        }
    }

    public void openSearchWithImportModel() {
        // The barcode is always passed; the sku id, name and first cover go into the import model
        // only when a response has been loaded, and the sku id is productId, not the response's
        // own id.
        Bundle args = new Bundle();
        args.putString("barcode", barcode);
        ImportProductModel importModel = new ImportProductModel();
        if (getResponse() != null) {

            importModel.setSkuId(productId);
            importModel.setSkuName(getResponse().getGoods_name());
        }
        if (getResponse() != null) {
            if (getResponse().getCover_img() != null && !getResponse().getCover_img().isEmpty()) {
                importModel.setSkuPicUrl(getResponse().getCover_img().get(0).getUrl());
            }
        }

        args.putParcelable("import", importModel);
        Router.getInstance().build("decoration_search_product_v2").with(args).navigation(getView().provideContext());
    }

    /**
     * 选择商品后加载商品详情
     */
    @SuppressLint("CheckResult")
    public void chooseProduct(ProductInfo product) {
        // For a fresh activity the old pictures, covers and detail are cleared before loading, so
        // the previous product's content does not stay while the request runs.
        setServiceType(2);
        selectedProduct = product;
        if (TextUtils.isEmpty(getActivity_id())) {
            picEntries.clear();
            requestData.getCover_img().clear();
            requestData.getExtend().setGroup_buying_detail("");
        }
        getView().showLoadingProgress();

        apiService.getGoodsDetails(MarketingPaths.GOODS_DETAIL, product.getSkuId())
                .compose(this.<BaseAppEntity<GoodsDetails>>handleEverythingResult(false))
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
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().refreshPicAdapter();
                        getView().setGroupBuyingDetail(requestData.getExtend().getGroup_buying_detail());


                    }
                })
                .subscribe(new Consumer<GoodsDetails.ResultBean>() {
                    @Override
                    public void accept(GoodsDetails.ResultBean resultBean) throws Exception {

                        getView().hideLoadingProgress();

                        // The selected product's sku id becomes objectId for a later
                        // selectCategory.
                        objectId = selectedProduct.getSkuId();
                        List<GoodsDetails.ResultBean.PicListBean> pics = resultBean.getPicList();

                        requestData.getExtend().setSkuId(resultBean.getSkuId());
                        // The first goods picture, or an empty string when there are none, becomes
                        // the related image.
                        requestData.setRel_goods_img(pics != null && !pics.isEmpty() ? pics.get(0).getUrl() : "");
                        requestData.setRel_goods_name(resultBean.getSkuName());
                        // Only a fresh activity takes over the goods name, price, mini image,
                        // pictures and detail; a template keeps its own.
                        if (TextUtils.isEmpty(getActivity_id())) {
                            picEntries.clear();
                            requestData.getCover_img().clear();
                            requestData.getExtend().setGroup_buying_detail("");

                            requestData.setGoods_name(resultBean.getSkuName());
                            // Long.parseLong throws on a non-integer referPrice such as "12.5";
                            // RxJava passes that to the error consumer, which shows the message.
                            requestData.setOriginal_price(Long.parseLong(resultBean.getReferPrice()));
                            // The response keeps the price as the raw string.
                            if (getResponse() != null) {
                                getResponse().setGoods_name(resultBean.getSkuName());
                                getResponse().setOriginal_price(resultBean.getReferPrice());
                            }

                            if (pics != null && !pics.isEmpty()) {
                                requestData.getExtend().setMini_img(pics.get(0).getUrl());
                            }

                            // Pictures go through addSharePic, so at most maxPicCount of the goods
                            // pictures are kept.
                            if (pics != null) {
                                for (GoodsDetails.ResultBean.PicListBean pic : pics) {
                                    BBSSharePicEntry picEntry = new BBSSharePicEntry();
                                    picEntry.picWebUrl = pic.getUrl();
                                    addSharePic(picEntry);
                                }
                            }

                            // The goods description is normalized in rich-text mode and written to
                            // responseData's extend detail.
                            String detail = resultBean.getSkuHyperTextDesc();
                            if (isRichTextEnabled()) {
                                detail = normalizeRichText(detail);
                            }
                            if (responseData != null) {
                                responseData.getExtend().setGroup_buying_detail(detail);
                            }
                        }
                        // Called on every success, whether or not the goods data was copied into
                        // the form.
                        getView().onSubmitFailed();
                        getView().refreshPicAdapter();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showToast(e.getMessage());
                    }
                });
    }

    /***
     * 处理json字符串, 不是json时提取其中的图片地址
     */
    private String normalizeRichText(String jsonStr) {
        // Empty input returns null; input that parses as a JSON object (when it starts with '{')
        // or as an array is returned unchanged.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            String trimmed = jsonStr.trim();
            if (trimmed.startsWith("{")) {
                JSONObject json = new JSONObject(jsonStr);
            } else {
                JSONArray json = new JSONArray(jsonStr);
            }

            return jsonStr;
        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {

            List<String> imgList = new ArrayList<>();

            if (!TextUtils.isEmpty(jsonStr)) {
                Matcher m = imgTagPattern.matcher(jsonStr);
                while (m.find()) {
                    imgList.add(m.group(1));
                }
            }

            imageUrls = (ArrayList<String>) imgList;
            JSONArray json = buildImageDelta(imageUrls);
            return json.toString();

        } catch (Exception e) {

        }

        return null;
    }


    @SuppressLint("CheckResult")
    @Override
    public void getConfigInfo() {
        // A successful entity with data is shown; an unsuccessful one, or one without data, shows
        // a fixed error message, and failures go to onConfigInfoError.
        apiService.getConfigInfo(ApiPaths.CONFIG_INFO)
                .compose(this.<BaseDataEntity3<ConfigInfoResponse>>handleEverythingResult(false))
                .subscribe(new Consumer<BaseDataEntity3<ConfigInfoResponse>>() {
                    @Override
                    public void accept(BaseDataEntity3<ConfigInfoResponse> configInfo) throws Exception {
                        if (configInfo.isSuccessful() && configInfo.getData() != null) {
                            getView().showConfigInfo(configInfo.getData());
                        } else {
                            getView().showErrorMessage("未获取到配置信息");
                        }
                    }
                }, e -> onConfigInfoError(e));
    }

    private void onConfigInfoError(Throwable e) throws Exception {
        // Shows the error only while the view is attached, since the request can finish after the
        // view is gone.
        if (isViewAttached()) {
            getView().showErrorMessage(e.getMessage());
        }
    }


    public JSONArray buildImageDelta(ArrayList<String> imageUrls) {

        // Each URL becomes {"insert":{"image":url}} in list order; an empty list gives [].
        JSONArray array = new JSONArray();
        try {
            for (String url : imageUrls) {
                JSONObject object = new JSONObject();
                JSONObject image = new JSONObject();
                image.put("image", url);
                object.put("insert", image);
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return array;
    }

    /**
     * 把描述文字和图片构造成富文本数组
     */
    public JSONArray buildDeltaWithDesc(ArrayList<String> imageUrls) {

        // Puts the form's desc first as a text insert, then one image insert per URL; desc "Hi"
        // and URL u give [{"insert":"Hi"},{"insert":{"image":"u"}}].
        JSONArray array = new JSONArray();
        try {
            if (!TextUtils.isEmpty(requestData.getDesc())) {
                JSONObject descObject = new JSONObject();
                descObject.put("insert", requestData.getDesc());

                array.put(descObject);

            }


            for (String url : imageUrls) {
                JSONObject object = new JSONObject();
                JSONObject image = new JSONObject();
                image.put("image", url);
                object.put("insert", image);
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return array;
    }

    private boolean isRichTextEnabled() {
        // The one check for rich-text mode, used by the submit and product-choice flows.
        return TextUtils.equals("1", richTextMode);
    }

    public void openRecommendData() {
        Bundle bundle = new Bundle();
        // Passes the form's recommend_data to the recommend page as a parcelable.
        bundle.putParcelable("recommend_data", getRequest().getExtend().getRecommend_data());
        Router.getInstance().build("recommend_data").with(bundle).navigation(getView().provideContext());
    }


    /**
     * 选择可售卖商品后加载详情
     */
    @SuppressLint("CheckResult")
    public void chooseSalableMarketing(SalableMarketingListItem listItem) {
        // Same flow as chooseProduct but for a salable item: service type 3, detail from the
        // salable endpoint, and at most one picture taken from skuPic.
        setServiceType(3);
        selectedSalable = listItem;
        if (TextUtils.isEmpty(getActivity_id())) {
            picEntries.clear();
            requestData.getCover_img().clear();
            requestData.getExtend().setGroup_buying_detail("");
        }
        getView().showLoadingProgress();


        String stkId = listItem.getStkId();
        apiService.getSalableMarketingDetail(ApiPaths.SALABLE_MARKETING_DETAIL, stkId, "", "", "3")
                .compose(this.<BaseDataEntity6<SalableMarketingDetail>>handleEverythingResult(false))
                .map(new Function<BaseDataEntity6<SalableMarketingDetail>, SalableMarketingDetail>() {
                    @Override
                    public SalableMarketingDetail apply(BaseDataEntity6<SalableMarketingDetail> salableMarketingBaseDataEntity4) throws Exception {
                        return salableMarketingBaseDataEntity4.getData();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().refreshPicAdapter();
                        getView().setGroupBuyingDetail(requestData.getExtend().getGroup_buying_detail());

                    }
                })
                .subscribe(new Consumer<SalableMarketingDetail>() {
                    @Override
                    public void accept(SalableMarketingDetail details) throws Exception {

                        getView().hideLoadingProgress();

                        objectId = details.getStkId();
                        // Holds zero or one picture, depending on whether skuPic is empty.
                        List<GoodsDetails.ResultBean.PicListBean> pics = new ArrayList<>();
                        if (!TextUtils.isEmpty(details.getSkuPic())) {
                            GoodsDetails.ResultBean.PicListBean pic = new GoodsDetails.ResultBean.PicListBean();
                            pic.setUrl(details.getSkuPic());
                            pics.add(pic);
                        }


                        //实卖的 id
                        requestData.getExtend().setSkuId(details.getStkId());
                        requestData.setRel_goods_img(pics != null && !pics.isEmpty() ? pics.get(0).getUrl() : "");
                        requestData.setRel_goods_name(details.getStkName());
                        if (TextUtils.isEmpty(getActivity_id())) {
                            requestData.setGoods_name(details.getStkName());
                            // A memPrice that is not a whole number, such as "12.5", is logged and
                            // leaves the price at 0, which validateSubmit later rejects.
                            long price = 0;
                            if (!TextUtils.isEmpty(details.getMemPrice())) {
                                try {
                                    price = Long.parseLong(details.getMemPrice());
                                } catch (Exception e) {
                                    Logger2.logError("onChooseSalableMarketing", e);
                                }
                            }

                            requestData.setOriginal_price(price);
                            if (getResponse() != null) {
                                getResponse().setGoods_name(details.getStkName());
                                // The response keeps the raw memPrice string even when parsing
                                // failed.
                                getResponse().setOriginal_price(details.getMemPrice());
                            }

                            if (pics != null && !pics.isEmpty()) {
                                requestData.getExtend().setMini_img(pics.get(0).getUrl());
                            }

                            if (pics != null) {
                                for (GoodsDetails.ResultBean.PicListBean pic : pics) {
                                    BBSSharePicEntry picEntry = new BBSSharePicEntry();
                                    picEntry.picWebUrl = pic.getUrl();
                                    addSharePic(picEntry);
                                }
                            }

                            // The salable skuDetail is normalized in rich-text mode and stored in
                            // responseData's extend detail.
                            String detail = details.getSkuDetail();
                            if (isRichTextEnabled()) {
                                detail = normalizeRichText(detail);
                            }
                            if (responseData != null) {
                                responseData.getExtend().setGroup_buying_detail(detail);
                            }
                        }
                        // Also shows the salable detail on every success, before the final
                        // refresh.
                        getView().onSubmitFailed();
                        getView().showSalableDetail(details);
                        getView().refreshPicAdapter();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showToast(e.getMessage());
                    }
                });
    }


    /**
     * 顶部导入 点击导入
     */
    @SuppressLint("CheckResult")
    @Override
    public void submitGroupBuying() {

        // Loads the category tree; a default category is used at once through selectCategory,
        // otherwise the tree is shown for the user to pick, and empty content or an error shows a
        // failure toast.
        this.apiService.getGoodsCategoryTree(MarketingPaths.GOODS_CATEGORY_TREE)
                .compose(this.<BaseAppEntity<GoodsCategoryTreeModel>>handleEverythingResult(true))
                .subscribe(new Consumer<BaseAppEntity<GoodsCategoryTreeModel>>() {
                    @Override
                    public void accept(BaseAppEntity<GoodsCategoryTreeModel> result) throws Exception {
                        GoodsCategoryTreeModel model = result.getContent();
                        final GoodsCategoryTreeModel.ResultBean defaultCategory = model != null ? model.getDefaultCategory() : null;
                        if (defaultCategory != null) {
                            selectCategory(defaultCategory);
                        } else if (model != null) {
                            getView().showCategoryTree(result.getContent().getResult());
                        } else {
                            getView().showToast("导入失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.logError("loadGoodsCateTree", throwable);
                        getView().showToast("导入失败");
                    }
                });

    }

    /**
     * 按选中的商品分类查询商品详情
     */
    @SuppressLint("CheckResult")
    @Override
    public void selectCategory(final GoodsCategoryTreeModel.ResultBean node) {

        // A null node is ignored; otherwise the product detail for objectId under the node's
        // navigation id is requested.
        if (node == null) return;

        getView().showLoadingProgress();
        apiService.getProductDetail(MarketingPaths.PRODUCT_DETAIL, objectId, node.getPubNavId())
                .compose(this.<BaseDataEntity4<ProductDetailResponse>>handleEverythingResult(false))
                .map(new Function<BaseDataEntity4<ProductDetailResponse>, ProductDetailResponse>() {
                    @Override
                    public ProductDetailResponse apply(BaseDataEntity4<ProductDetailResponse> entity) throws Exception {
                        // A null content is turned into a KResultException whose message is shown
                        // by the error consumer.
                        if (entity.getContent() == null) {
                            throw new KResultException(entity.getCode(), entity.getMessage());
                        }
                        return entity.getContent();
                    }
                })
                .subscribe(new Consumer<ProductDetailResponse>() {
                    @Override
                    public void accept(ProductDetailResponse response) throws Exception {
                        getView().hideLoadingProgress();
                        // A result attaches the product as service type 2 with its name, main
                        // image and sku id, leaving pictures and price unchanged.
                        if (response != null && response.getResult() != null) {
                            setServiceType(2);
                            requestData.setRel_goods_name(response.getResult().getSkuName());
                            requestData.setRel_goods_img(response.getResult().getSkuMainPic());
                            requestData.getExtend().setSkuId(response.getResult().getSkuid());
                            getView().showToast("加入成功");
                            getView().onSubmitFailed();
                            getView().refreshPicAdapter();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showToast(e.getMessage());
                    }
                });
    }

}
