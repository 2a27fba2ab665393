/*
 * Presenter behind a group-buying activity form. It keeps one mutable GroupBuyingRequest that the
 * view edits, plus a list of picture entries capped at six by addSharePic, and ids read from the
 * launch Bundle. setBundle reads the type, token, rich-text flag and activity id, and can start
 * loading an existing group buy (by token) or an activity template (by activity id). Choosing a
 * product, a salable-marketing item or a category fills the related-goods fields, and, only when
 * no activity id is set, also the name, price, pictures and detail. setSharePicEnabled copies
 * pictures into cover images, validates, then posts a new group buy or puts an update; on success
 * the state is reset and the screen is closed.
 */
package com.quarinex.decoration.marketing.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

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

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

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
import app.decoration.util.TimeUtils;
import app.decoration.util.RichTextNavigator;
import notifyPayTypeListLoaded.Logger2;
import api.ApiPaths;
import marketing.MarketingUrls;
import listener.ConfirmDialogListener;
import event.EventConstants;

public class GroupBuyingPresenter extends BSBasePresenterImpl<GroupBuyingContract.View> implements GroupBuyingContract.GroupBuyingOperations {

    /**
     * Cap on picture entries. addSharePic drops entries past it, and pickImages asks the album
     * only for the slots still free.
     */
    public final int maxPicCount = 6;

    /**
     * Defaults to 2 and is replaced by the Bundle "type" value. When it is 2, validateForm also
     * requires a positive floor price.
     */
    private int groupType = 2;
    /**
     * Only the exact value "1" turns on rich-text conversion, both on submit and when filling in
     * product detail. openDescEditor also passes it to the editor as mode 1 or 0.
     */
    private String richText = "0";
    /**
     * Set only by setBundle. It is needed both to load an existing group buy and to send an
     * update; without it the update path returns silently.
     */
    private String token;
    /**
     * While set, product choices keep the template's name, price, pictures and detail. After a
     * successful create, it also sends the user to the group page rather than posting a refresh
     * event.
     */
    private String activityId;
    /**
     * Replaced by a new instance after every successful create or update, so callers should fetch
     * it again through getRequest and not keep an old reference.
     */
    private GroupBuyingRequest request = new GroupBuyingRequest();
    /**
     * Holds the last loaded group buy or template activity. It feeds openImportProduct and gets a
     * new name and price when a product is chosen without an activity id.
     */
    private GroupBuyingResponse response = null;
    /**
     * Product id used by selectCategory's product-detail lookup. It is filled from the template,
     * the salable item or the chosen product.
     */
    private String objectId;
    /**
     * The same list instance is given to the view's adapter in onCreate, so it is always cleared
     * and filled in place and never reassigned.
     */
    private ArrayList<BBSSharePicEntry> picEntries = new ArrayList<>();
    private MarketingApi apiService;
    /**
     * Taken from the template's object_id in getMouldInfo and sent to the import screen and in the
     * post-create page link.
     */
    private String skuId;
    /**
     * The template's object_sn. When it is empty, clearPicList goes straight to product search
     * instead of a barcode lookup.
     */
    private String barcode;
    private ProductInfo productInfo;
    private SalableMarketingListItem salableItem;
    /**
     * Overwritten with the image URLs pulled out by the latest formatRichText conversion.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private static Pattern imgPattern = Pattern.compile(
            "img\\ssrc=\"((http|https)://[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-.,@?^=%&amp;:/~+#]*[\\w\\-@?^=%&amp;/~+#])?)\"");

    public GroupBuyingPresenter() {
        // The API client is created once per presenter and used for every request below.
        apiService = ServiceFactory.createService(MarketingApi.class);
    }

    /**
     * Switches the form to a salable-marketing item, which is service type 3. Without an activity
     * id, the old pictures, cover list and detail are cleared before the request is sent, so they
     * stay cleared even if the request fails. doFinally then pushes the current detail and
     * pictures to the view on both success and error.
     */
    @SuppressLint("CheckResult")
    public void onChooseSalableMarketing(SalableMarketingListItem listItem) {
        setServiceType(3);
        this.salableItem = listItem;
        if (TextUtils.isEmpty(activityId)) {
            picEntries.clear();
            request.getCover_img().clear();
            request.getExtend().setGroup_buying_detail("");
        }
        getView().showLoadingProgress();
        // The doFinally step below also runs on error, so the view always shows the current
        // (possibly cleared) detail and pictures once the call ends.
        apiService.getSalableMarketingDetail(ApiPaths.SALABLE_MARKETING_DETAIL, listItem.getStkId(), "", "", "3")
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity6<SalableMarketingDetail>, SalableMarketingDetail>() {
                    @Override
                    public SalableMarketingDetail apply(BaseDataEntity6<SalableMarketingDetail> entity) throws Exception {
                        return entity.getData();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().refreshPicAdapter();
                        getView().setGroupBuyingDetail(request.getExtend().getGroup_buying_detail());
                    }
                })
                .subscribe(new Consumer<SalableMarketingDetail>() {
                    @Override
                    public void accept(SalableMarketingDetail salableMarketingDetail) throws Exception {
                        getView().hideLoadingProgress();
                        // selectCategory later uses this stock id as the product id.
                        GroupBuyingPresenter.this.objectId = salableMarketingDetail.getStkId();

                        // Holds at most one picture, built from skuPic. With no skuPic the related
                        // image becomes an empty string and no cover pictures are added.
                        List<GoodsDetails.ResultBean.PicListBean> picList = new ArrayList<>();
                        if (!TextUtils.isEmpty(salableMarketingDetail.getSkuPic())) {
                            GoodsDetails.ResultBean.PicListBean picListBean = new GoodsDetails.ResultBean.PicListBean();
                            picListBean.setUrl(salableMarketingDetail.getSkuPic());
                            picList.add(picListBean);
                        }
                        request.getExtend().setSkuId(salableMarketingDetail.getStkId());
                        request.setRel_goods_img(picList.isEmpty() ? "" : picList.get(0).getUrl());
                        request.setRel_goods_name(salableMarketingDetail.getStkName());

                        // The related-goods fields above are always updated. The fields below are
                        // filled only when no template activity is being edited.
                        if (TextUtils.isEmpty(activityId)) {
                            request.setGoods_name(salableMarketingDetail.getStkName());
                            // Stays 0 when the price is missing or not an integer string. For
                            // example, "12.5" fails Long.parseLong and is logged, and validateForm
                            // later rejects the zero price.
                            long memPrice = 0;
                            if (!TextUtils.isEmpty(salableMarketingDetail.getMemPrice())) {
                                try {
                                    memPrice = Long.parseLong(salableMarketingDetail.getMemPrice());
                                } catch (Exception e) {
                                    Logger2.error("onChooseSalableMarketing", e);
                                }
                            }
                            request.setOriginal_price(memPrice);
                            if (response != null) {
                                response.setGoods_name(salableMarketingDetail.getStkName());
                                // The response keeps the raw price string, while the request holds
                                // the parsed long.
                                response.setOriginal_price(salableMarketingDetail.getMemPrice());
                            }
                            if (!picList.isEmpty()) {
                                request.getExtend().setMini_img(picList.get(0).getUrl());
                            }
                            for (GoodsDetails.ResultBean.PicListBean picBean : picList) {
                                BBSSharePicEntry picEntry = new BBSSharePicEntry();
                                picEntry.picWebUrl = picBean.getUrl();
                                // Goes through addSharePic, so the six-picture cap still applies.
                                addSharePic(picEntry);
                            }
                            String html = salableMarketingDetail.getSkuDetail();
                            // With rich text on, the HTML detail becomes a JSON image list;
                            // otherwise it is stored as received.
                            if (isRichTextEnabled()) {
                                html = formatRichText(html);
                            }
                            request.getExtend().setGroup_buying_detail(html);
                        }

                        // The view's onSubmitFailed callback is called here on the success path,
                        // followed by the detail display and a picture refresh.
                        getView().onSubmitFailed();
                        getView().showSalableMarketingDetail(salableMarketingDetail);
                        getView().refreshPicAdapter();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any pictures, cover list and detail cleared before the request stay
                        // cleared after an error.
                        getView().hideLoadingProgress();
                        getView().showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Builds cover images from the pictures and returns quietly if the view is not editable or
     * validation fails. It converts the detail when rich text is on, picks the endpoint by type,
     * then sends a POST when isUpdate is false and a PUT keyed by the token otherwise.
     */
    @SuppressLint("CheckResult")
    @Override
    public void setSharePicEnabled(boolean isUpdate) {
        // Runs before the editable check, so the cover list matches the pictures even when nothing
        // is sent.
        fillCoverImages();
        if (!getView().isEditable()) {
            return;
        }

        if (!validateForm(isUpdate)) {
            return;
        }

        // Conversion changes the stored request detail itself. A value that already parses as JSON
        // is returned unchanged, so submitting twice does not convert it twice.
        if (isRichTextEnabled()) {
            String richText = formatRichText(request.getExtend().getGroup_buying_detail());
            request.getExtend().setGroup_buying_detail(richText);
        }

        // Type 1 uses the type-one endpoint; type 2 and any other value use the default
        // group-buying endpoint.
        String path = MarketingUrls.GROUP_BUYING;
        if (request.getType() == 2) {
            path = MarketingUrls.GROUP_BUYING;
        } else if (request.getType() == 1) {
            path = MarketingUrls.GROUP_BUYING_TYPE_ONE;
        }

        List<GroupBuyingRequest.CoverImgBean> cover_img = request.getCover_img();
        final GroupBuyingPresenter presenter = this;
        if (cover_img.size() > maxPicCount) {
            request.getCover_img().subList(0, maxPicCount);
        }

        if (!isUpdate) {
            apiService.postGroupBuying(path, request)
                    .compose(handleEverythingResult())
                    .filter(new Predicate<BaseDataEntity3>() {
                        @Override
                        public boolean test(BaseDataEntity3 response) throws Exception {
                            if (TextUtils.equals(response.getCode(), "3500025")) {
                                throw new KResultException(response.getCode(), response.getMessage());
                            }

                            return true;
                        }
                    })
                    .subscribe(entity -> {
                        presenter.onCreateSuccess(entity);
                    }, error -> {
                        presenter.onCreateError(error);
                    });
        } else {
            // A missing token ends the update silently, after validation and any detail conversion
            // have already changed the request.
            if (TextUtils.isEmpty(token)) {
                return;
            }
            // Only the fields set below are copied. The related goods name and image, service
            // type, type and activity key are not among them.
            GroupBuyingUpRequest updateRequest = new GroupBuyingUpRequest();
            updateRequest.setToken(token);
            updateRequest.setCover_img(request.getCover_img());
            updateRequest.setDesc(request.getDesc());
            updateRequest.setDisplay(request.getDisplay());
            updateRequest.setDuration(request.getDuration());
            updateRequest.setEnd_time(request.getEnd_time());
            updateRequest.setFloor_price(request.getFloor_price());
            updateRequest.setExtend(request.getExtend());
            updateRequest.setGoods_name(request.getGoods_name());
            updateRequest.setGoods_num(request.getGoods_num());
            updateRequest.setOriginal_price(request.getOriginal_price());
            updateRequest.setStart_time(request.getStart_time());
            updateRequest.setUser_goods_limit(request.getUser_goods_limit());
            updateRequest.setUser_num(request.getUser_num());
            updateRequest.setDelivery_type(request.getDelivery_type());
            updateRequest.setUse_coupon_flag(request.getUse_coupon_flag());

            apiService.putGroupBuying(path, updateRequest)
                    .compose(handleEverythingResult())
                    .subscribe(entity -> {
                        presenter.onUpdateSuccess(entity);
                    }, error -> {
                        presenter.onUpdateError(error);
                    });
        }
    }

    /**
     * 根据序列条码导入
     */
    public void openImportProduct() {
        // The barcode and an import model describing the current goods go to the product search
        // route. The showService and have_activity_id flags are opposites, both taken from whether
        // an activity id is set.
        Bundle bundle = new Bundle();
        bundle.putString("barcode", barcode);
        ImportProductModel importProduct = new ImportProductModel();
        // The sku id comes from the template, and the name comes from the loaded response. Both
        // are left unset when nothing has been loaded.
        if (getResponse() != null) {
            importProduct.setSkuId(skuId);
            importProduct.setSkuName(getResponse().getGoods_name());
        }
        // The first cover image of the loaded response becomes the import picture, when there is
        // one.
        if (getResponse() != null && getResponse().getCover_img() != null && !getResponse().getCover_img().isEmpty()) {
            importProduct.setSkuPicUrl(getResponse().getCover_img().get(0).getUrl());
        }
        bundle.putParcelable("import", importProduct);
        bundle.putBoolean("showService", TextUtils.isEmpty(activityId));
        bundle.putBoolean("have_activity_id", !TextUtils.isEmpty(activityId));
        Router.getInstance().build("decoration_search_product_v2").with(bundle).navigation(getView().provideContext());
    }

    public void onProductSelected(ProductDetailResponse.ResultBean bean) {
        // Sets only the service type and related-goods fields. Unlike loadProductDetail, it keeps
        // the name, price, pictures and detail.
        setServiceType(2);
        request.setRel_goods_name(bean.getSkuName());
        request.setRel_goods_img(bean.getSkuMainPic());
        request.getExtend().setSkuId(bean.getSkuid());
        getView().refreshPicAdapter();
    }

    /**
     * Builds an array with an optional text entry followed by one image entry per URL. For
     * example, desc "Hi" with urls [u1] gives [{"insert":"Hi"},{"insert":{"image":"u1"}}]. An
     * empty desc adds no text entry, and on JSONException the entries built so far are returned.
     */
    public JSONArray buildDescJson(ArrayList<String> urls) {
        JSONArray descArray = new JSONArray();
        try {
            if (!TextUtils.isEmpty(request.getDesc())) {
                JSONObject hyperJson;
                hyperJson = new JSONObject();
                hyperJson.put("insert", request.getDesc());
                descArray.put(hyperJson);
            }
            for (String url : urls) {
                JSONObject hyperJson = new JSONObject();
                JSONObject imageJson = new JSONObject();
                imageJson.put("image", url);
                hyperJson.put("insert", imageJson);
                descArray.put(hyperJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return descArray;
    }

    /**
     * Same as buildDescJson but without the text entry, so an empty list gives "[]".
     * formatRichText uses it to replace HTML with image entries.
     */
    public JSONArray buildImageJson(ArrayList<String> urls) {
        JSONArray descArray = new JSONArray();
        try {
            for (String url : urls) {
                JSONObject hyperJson = new JSONObject();
                JSONObject imageJson = new JSONObject();
                imageJson.put("image", url);
                hyperJson.put("insert", imageJson);
                descArray.put(hyperJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return descArray;
    }

    public void openSearchProduct() {
        // Opens the same search route as openImportProduct, but without barcode or import data.
        Bundle bundle = new Bundle();
        bundle.putBoolean("showService", TextUtils.isEmpty(activityId));
        bundle.putBoolean("have_activity_id", !TextUtils.isEmpty(activityId));
        Router.getInstance().build("decoration_search_product_v2").with(bundle).navigation(getView().provideContext());
    }

    /**
     * Rebuilds the cover list from the picture entries in order. Width and height are set only
     * when positive, otherwise the bean keeps its defaults.
     */
    private void fillCoverImages() {
        request.getCover_img().clear();
        for (BBSSharePicEntry entry : picEntries) {
            GroupBuyingRequest.CoverImgBean bean = new GroupBuyingRequest.CoverImgBean();
            if (entry.width > 0) {
                bean.setWidth(entry.width);
            }
            if (entry.height > 0) {
                bean.setHeight(entry.height);
            }
            bean.setUrl(entry.picWebUrl);
            request.getCover_img().add(bean);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one toast per
     * attempt. The end-time check applies to both create and update.
     */
    private boolean validateForm(boolean isUpdate) {
        if (request.getCover_img().isEmpty()) {
            getView().showToast("请上传图片");
            return false;
        }
        if (request.getOriginal_price() <= 0) {
            getView().showToast("商品原价不能为0");
            return false;
        }
        if (request.getGoods_num() <= 0) {
            getView().showToast("商品最大售卖数不能为0");
            return false;
        }
        if (TimeUtils.isExpired(request.getEnd_time())) {
            getView().showToast("活动时间不能早于当前时间");
            return false;
        }
        // The floor price is required only when the Bundle type is 2, not for other group types.
        if (groupType == 2 && request.getFloor_price() <= 0) {
            getView().showToast("拼团价不能小于0.01");
            return false;
        }
        if (request.getUser_num() <= 0) {
            getView().showToast("成团人数需为正整数");
            return false;
        }
        if (request.getUser_goods_limit() <= 0) {
            getView().showToast("每人最大参团人数需为正整数");
            return false;
        }
        // 仅新建时校验开始时间与提货时间
        if (!isUpdate) {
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

    private boolean isRichTextEnabled() {
        // A null flag, from a Bundle key holding null, also counts as disabled.
        return TextUtils.equals("1", richText);
    }

    @Override
    public void addSharePic(BBSSharePicEntry picEntry) {
        if (picEntries.size() < maxPicCount) {
            picEntries.add(picEntry);
            getView().refreshPicAdapter();
        }
    }

    public void pickImages() {
        // Once full, the user gets a toast instead of the album.
        if (picEntries.size() >= maxPicCount) {
            String msg = String.format("最多支持%d图片", maxPicCount);
            getView().showToast(msg);
            return;
        }

        // The album may return only the free slots. For example, with 4 pictures already there,
        // the limit is 6 - 4 = 2.
        AlbumMediaOptions options = new AlbumMediaOptions.Builder()
                .selectPhotoOnly()
                .setMultiPhoto(true)
                .enableCamera()
                .setMaxCount(maxPicCount - picEntries.size())
                .build();

        // Starts the album with request code 2. provideContext must be an Activity, because it is
        // cast here and the result comes back to that Activity.
        AlbumHelper.createSelectionCreator()
                .setOptions(options)
                .startGalleryForResult((Activity) getView().provideContext(), 2);
    }

    @Override
    public void submitGroupBuying() {
        // Loads the goods category tree. A default category goes straight to selectCategory, a
        // tree without a default is shown for the user to pick, and missing content or an error
        // shows an import-failed toast.
        apiService.getGoodsCategoryTree(MarketingUrls.GOODS_CATEGORY_TREE)
                .compose(handleEverythingResult(true))
                .subscribe(new Consumer<BaseAppEntity<GoodsCategoryTreeModel>>() {
                    @Override
                    public void accept(BaseAppEntity<GoodsCategoryTreeModel> resultBeanCategoryTree) throws Exception {

                        GoodsCategoryTreeModel.ResultBean defaultCategory = null;
                        if (resultBeanCategoryTree.getContent() != null) {
                            defaultCategory =
                                    resultBeanCategoryTree.getContent().getDefaultCategory();
                        }
                        if (defaultCategory != null) {
                            selectCategory(defaultCategory);
                        } else if (resultBeanCategoryTree.getContent() != null) {
                            getView().showCategoryTree(resultBeanCategoryTree.getContent().getResult());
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

    public String getActivity_id() {
        return activityId;
    }

    /**
     * A successful answer with data goes to showConfigInfo, and anything else shows an error
     * message. Network errors go through onConfigError, which first checks that the view is still
     * attached.
     */
    @Override
    public void getConfigInfo() {
        final GroupBuyingPresenter presenter = this;
        apiService.getConfigInfo(ApiPaths.CONFIG_INFO)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseDataEntity3<ConfigInfoResponse>>() {
                    @Override
                    public void accept(BaseDataEntity3<ConfigInfoResponse> dataEntity3) throws Exception {
                        if (dataEntity3.isSuccessful() && dataEntity3.getData() != null) {
                            getView().showConfigInfo(dataEntity3.getData());
                        } else {
                            getView().showErrorMessage("未获取到配置信息");
                        }
                    }
                }, error -> {
                    presenter.onConfigError(error);
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getGroupBuyInfo() {
        String url = request.getType() == 1 ? MarketingUrls.GROUP_BUYING_INFO_TYPE_ONE : MarketingUrls.GROUP_BUYING_INFO;
        apiService.getGroupBuying(url, token, "0")
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity3<GroupBuyingResponse>, GroupBuyingResponse>() {
                    @Override
                    public GroupBuyingResponse apply(BaseDataEntity3<GroupBuyingResponse> entity) throws Exception {
                        // Missing data is turned into a KResultException so the error consumer,
                        // which only hides the progress, handles it.
                        if (entity.getData() != null) {
                            return entity.getData();
                        }
                        throw new KResultException(entity.getCode(), entity.getMessage());
                    }
                })
                .subscribe(new Consumer<GroupBuyingResponse>() {
                    @Override
                    public void accept(GroupBuyingResponse response) throws Exception {
                        GroupBuyingPresenter.this.setResponse(response);
                        if (response.getCover_img() != null && response.getCover_img().size() > 0) {
                            for (GroupBuyingResponse.CoverImgBean picBean : response.getCover_img()) {
                                BBSSharePicEntry picEntry = new BBSSharePicEntry();
                                picEntry.picWebUrl = picBean.getUrl();
                                picEntry.width = picBean.getWidth();
                                picEntry.height = picBean.getHeight();
                                addSharePic(picEntry);
                            }
                        } else {
                            // Without cover images the adapter is still refreshed so the view
                            // shows the current state.
                            getView().refreshPicAdapter();
                        }
                        getView().hideLoadingProgress();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingProgress();
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getMouldInfo() {
        apiService.getGroupBuyingActivity(MarketingUrls.GROUP_BUYING_ACTIVITY, activityId)
                .compose(handleEverythingResult(true))
                .map(new Function<BaseDataEntity3<MarketResponse<MarkerActivityResponse<GroupBuyingResponse>>>,
                        MarkerActivityResponse<GroupBuyingResponse>>() {
                    @Override
                    public MarkerActivityResponse<GroupBuyingResponse> apply(
                            BaseDataEntity3<MarketResponse<MarkerActivityResponse<GroupBuyingResponse>>> entity)
                            throws Exception {
                        if (entity.getData() != null && entity.getData().getActivity_data() != null) {
                            // objectId and skuId both take the object id. barcode takes the object
                            // serial, which clearPicList and openImportProduct then use.
                            objectId = entity.getData().getObject_id();
                            skuId = entity.getData().getObject_id();
                            barcode = entity.getData().getObject_sn();
                            request.setDialog_goods_name(entity.getData().getObject_name());
                            entity.getData().getActivity_data().getActivity().setGoods_name(entity.getData().getName());
                            // Long.valueOf throws on a non-numeric time. That error reaches the
                            // error consumer, which calls onSubmitSuccess just as it does for a
                            // failed load.
                            entity.getData().getActivity_data().getActivity().setStart_time(Long.valueOf(entity.getData().getStart_time()));
                            entity.getData().getActivity_data().getActivity().setEnd_time(Long.valueOf(entity.getData().getEnd_time()));
                            request.setActivity_key(entity.getData().getActivity_key());
                            return entity.getData().getActivity_data();
                        }
                        // Reached when the data or its activity_data is missing. The error
                        // consumer then hides the progress and calls onSubmitSuccess.
                        throw new KResultException(entity.getCode(), entity.getMessage());
                    }
                })
                .subscribe(new Consumer<MarkerActivityResponse<GroupBuyingResponse>>() {
                    @Override
                    public void accept(MarkerActivityResponse<GroupBuyingResponse> response) throws Exception {
                        GroupBuyingResponse activity = response.getActivity();
                        if (activity != null) {
                            setResponse(activity);
                            for (GroupBuyingResponse.CoverImgBean picBean : activity.getCover_img()) {
                                BBSSharePicEntry picEntry = new BBSSharePicEntry();
                                picEntry.picWebUrl = picBean.getUrl();
                                picEntry.width = picBean.getWidth();
                                picEntry.height = picBean.getHeight();
                                addSharePic(picEntry);
                            }
                            getView().refreshPicAdapter();
                            getView().showSaveLoading();
                        } else {
                            // An answer without an activity leads to the same onSubmitSuccess
                            // callback as a failed request.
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

    @Override
    public GroupBuyingRequest getRequest() {
        return request;
    }

    @Override
    public GroupBuyingResponse getResponse() {
        return response;
    }

    /**
     * Reads the value from the current request, so it resets whenever the request is replaced
     * after a submit.
     */
    public int getServiceType() {
        return request.getService_type();
    }

    @SuppressLint("CheckResult")
    @Override
    public void getShopList() {
        final ArrayList<ShopInfo> shopInfoList = new ArrayList<>();
        apiService.postAuthStore(MarketingUrls.AUTH_STORE, new HashMap<>())
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<AuthStoreResponse>, AuthStoreResponse>() {
                    @Override
                    public AuthStoreResponse apply(BaseAppEntity<AuthStoreResponse> response) throws Exception {
                        return response.getContent();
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
                    public void accept(ArrayList<AuthStoreResponse.CityBean> shops) throws Exception {
                        for (AuthStoreResponse.CityBean city : shops) {
                            for (AuthStoreResponse.DistrictBean dist : city.getDistrictList()) {
                                for (AuthStoreResponse.StoreBean store : dist.getStoreList()) {
                                    ShopInfo shopInfo = new ShopInfo();
                                    shopInfo.setStoreid(store.getStoreCode());
                                    shopInfo.setStorename(store.getStoreName());
                                    shopInfoList.add(shopInfo);
                                }
                            }
                        }
                        if (shopInfoList == null || shopInfoList.isEmpty()) {
                            getView().showMessage("未获取到门店信息");
                            return;
                        }
                        getView().showShopList(shopInfoList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void clearPicList() {
        if (TextUtils.isEmpty(barcode)) {
            openSearchProduct();
            return;
        }
        apiService.getProductDetailListByBarcode(MarketingUrls.PRODUCT_LIST_BY_BARCODE, barcode)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity4<ProductDetailListResponse>, ProductDetailListResponse>() {
                    @Override
                    public ProductDetailListResponse apply(BaseDataEntity4<ProductDetailListResponse> response) throws Exception {
                        // A null content becomes a KResultException carrying the server code,
                        // which the error consumer then checks for "-2".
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
                        if (response != null && response.getResult() != null && !response.getResult().isEmpty()) {
                            openImportProduct();
                        } else {
                            getView().showPicEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingProgress();
                        if (throwable instanceof KResultException) {
                            // Code "-2" is treated like an empty result. Any other failure, coded
                            // or not, calls onSubmitSuccess.
                            if (TextUtils.equals("-2", ((KResultException) throwable).getCode())) {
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

    @SuppressLint("CheckResult")
    public void loadProductDetail(ProductInfo productInfo) {
        setServiceType(2);
        this.productInfo = productInfo;
        getView().showLoadingProgress();
        apiService.getGoodsDetails(MarketingUrls.GOODS_DETAILS, productInfo.getSkuId())
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<GoodsDetails>, GoodsDetails>() {
                    @Override
                    public GoodsDetails apply(BaseAppEntity<GoodsDetails> entity) throws Exception {
                        return entity.getContent();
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
                        getView().setGroupBuyingDetail(request.getExtend().getGroup_buying_detail());
                    }
                })
                .subscribe(new Consumer<GoodsDetails.ResultBean>() {
                    @Override
                    public void accept(GoodsDetails.ResultBean resultBean) throws Exception {
                        getView().hideLoadingProgress();
                        // Uses the sku id of the ProductInfo argument, not the one in the result.
                        GroupBuyingPresenter.this.objectId = GroupBuyingPresenter.this.productInfo.getSkuId();

                        List<GoodsDetails.ResultBean.PicListBean> picList = resultBean.getPicList();
                        request.getExtend().setSkuId(resultBean.getSkuId());
                        request.setRel_goods_img(picList == null || picList.isEmpty() ? "" : picList.get(0).getUrl());
                        request.setRel_goods_name(resultBean.getSkuName());

                        if (TextUtils.isEmpty(activityId)) {
                            // Here old pictures, covers and detail are cleared only once details
                            // arrive, so a failed request leaves them as they were.
                            picEntries.clear();
                            request.getCover_img().clear();
                            request.getExtend().setGroup_buying_detail("");
                            request.setGoods_name(resultBean.getSkuName());
                            // The price is parsed without a try block. A non-integer reference
                            // price ends this consumer here, after the clearing above, and RxJava
                            // passes the exception to the error consumer, which shows a toast.
                            request.setOriginal_price(Long.parseLong(resultBean.getReferPrice()));
                            if (response != null) {
                                response.setGoods_name(resultBean.getSkuName());
                                response.setOriginal_price(resultBean.getReferPrice());
                            }
                            if (picList != null && !picList.isEmpty()) {
                                request.getExtend().setMini_img(picList.get(0).getUrl());
                            }
                            if (picList != null) {
                                for (GoodsDetails.ResultBean.PicListBean picBean : picList) {
                                    BBSSharePicEntry picEntry = new BBSSharePicEntry();
                                    picEntry.picWebUrl = picBean.getUrl();
                                    addSharePic(picEntry);
                                }
                            }
                            String html = resultBean.getSkuHyperTextDesc();
                            if (isRichTextEnabled()) {
                                html = formatRichText(html);
                            }
                            request.getExtend().setGroup_buying_detail(html);
                        }
                        getView().onSubmitFailed();
                        getView().refreshPicAdapter();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showToast(throwable.getMessage());
                    }
                });
    }

    public void openRecommendData() {
        // Passes the request's current recommend_data to the recommend-data route as a Parcelable.
        Bundle bundle = new Bundle();
        bundle.putParcelable("recommend_data", getRequest().getExtend().getRecommend_data());
        Router.getInstance().build("recommend_data").with(bundle)
                .navigation(getView().provideContext());
    }

    @SuppressLint("CheckResult")
    @Override
    public void selectCategory(GoodsCategoryTreeModel.ResultBean resultBean) {
        if (resultBean == null) {
            return;
        }
        getView().showLoadingProgress();
        apiService.getProductDetail(MarketingUrls.PRODUCT_DETAIL, objectId, resultBean.getPubNavId())
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity4<ProductDetailResponse>, ProductDetailResponse>() {
                    @Override
                    public ProductDetailResponse apply(BaseDataEntity4<ProductDetailResponse> response) throws Exception {
                        if (response.getContent() == null) {
                            throw new KResultException(response.getCode(), response.getMessage());
                        }
                        return response.getContent();
                    }
                })
                .subscribe(new Consumer<ProductDetailResponse>() {
                    @Override
                    public void accept(ProductDetailResponse productDetailResponse) throws Exception {
                        getView().hideLoadingProgress();
                        // No product means the screen closes. A request error also closes it after
                        // a toast.
                        if (productDetailResponse == null || productDetailResponse.getResult() == null) {
                            //没找到商品就直接退出
                            getView().finishActivity();
                        } else {
                            // A product found here replaces only the service type and
                            // related-goods fields; the name, price, pictures and detail stay as
                            // they are.
                            setServiceType(2);
                            request.setRel_goods_name(productDetailResponse.getResult().getSkuName());
                            request.setRel_goods_img(productDetailResponse.getResult().getSkuMainPic());
                            request.getExtend()
                                    .setSkuId(productDetailResponse.getResult().getSkuid());
                            getView().showToast("加入成功");
                            getView().onSubmitFailed();
                            getView().refreshPicAdapter();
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

    public void openDescEditor() {
        // The editor opens in mode 1 only when the flag is "1", and starts from the current stored
        // detail.
        RichTextNavigator.openRichTextEditor((Activity) getView().provideContext(),
                "活动详情描述",
                TextUtils.equals(richText, "1") ? 1 : 0,
                request.getExtend().getGroup_buying_detail());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Hands the shared picture list to the view adapter, so refreshPicAdapter is enough for
        // later changes to appear.
        getView().setPicAdapter(picEntries);
    }

    /**
     * The keys are read in a fixed order, and an empty type or token returns early. For example,
     * an empty token skips the rich-text flag and the activity id.
     */
    public void setBundle(Bundle bundle) {
        if (bundle != null && bundle.containsKey("type")) {
            String type = bundle.getString("type");
            if (TextUtils.isEmpty(type)) {
                return;
            }

            try {
                // An unparsable type is logged and the previous groupType, 2 by default, is still
                // written to the request and tab. For example, "1" selects type 1, and
                // getGroupBuyInfo then uses the type-one endpoint.
                groupType = Integer.parseInt(type);
            } catch (Exception e) {
                Logger2.error("error", e);
            }

            request.setType(groupType);
            //自动定位tab
            getView().selectTab(groupType);
        }

        if (bundle != null && bundle.containsKey("token")) {
            String token = bundle.getString("token");
            if (TextUtils.isEmpty(token)) {
                return;
            }
            this.token = token;

            // Starts loading before the rich-text flag and the activity id are read.
            getGroupBuyInfo();
        }

        if (bundle != null && bundle.containsKey("editRichtext")) {
            // May store null when the key holds null, which isRichTextEnabled treats as off.
            richText = bundle.getString("editRichtext");
        }

        if (bundle != null && bundle.containsKey("activity_id")) {
            String activityId = bundle.getString("activity_id");
            if (TextUtils.isEmpty(activityId)) {
                return;
            }
            this.activityId = activityId;

            // Loads the template right away. Its ids are needed before clearPicList,
            // selectCategory or openImportProduct can use them.
            getMouldInfo();
        }
    }

    @Override
    public void setRequest(GroupBuyingRequest request) {
        this.request = request;
    }

    @Override
    public void setResponse(GroupBuyingResponse response) {
        this.response = response;
    }

    /**
     * Stores the editor's text as given. Any JSON conversion happens later on submit when rich
     * text is on.
     */
    public void setRichText(String richText) {
        request.getExtend().setGroup_buying_detail(richText);
        getView().setGroupBuyingDetail(richText);
    }

    /**
     * The code here sets 2 after a product or category choice and 3 after choosing a
     * salable-marketing item.
     */
    public void setServiceType(int serviceType) {
        request.setService_type(serviceType);
    }

    /**
     * Shows the server message and resets the form to a new request with no pictures. Without an
     * activity id it posts a page-refresh event; otherwise it opens the group page on the app host
     * with skuId as pid. In both cases the screen then closes.
     */
    private void onCreateSuccess(BaseDataEntity3 dataEntity) throws Exception {
        getView().showToast(dataEntity.getMessage());

        // The new request has none of the earlier type, service type or activity key.
        request = new GroupBuyingRequest();
        picEntries.clear();
        productInfo = null;
        getView().refreshPicAdapter();

        if (TextUtils.isEmpty(activityId)) {
            EventBusHelper.post(new LSPageRefreshEvent(EventConstants.PAGE_REFRESH_GROUP_BUYING));
        } else {
            Router.getInstance().openRouter(getView().provideContext(),
                    HostUrls.BaseHosts.appHost + "m/lsgc/marketing/groups?type=2&pid=" + skuId);
        }
        getView().finishActivity();
    }

    private void onCreateError(Throwable throwable) throws Exception {
        // Code "3500025" shows its message in a confirm dialog, with each "|" turned into a line
        // break (for example "a|b" becomes two lines). Any other error becomes a toast.
        if (throwable instanceof KResultException && ((KResultException) throwable).getCode().equals("3500025")) {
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
     * Same reset as after a create, but a page-refresh event is always posted, whether or not an
     * activity id is set.
     */
    private void onUpdateSuccess(BaseDataEntity3 dataEntity) throws Exception {
        getView().showToast(dataEntity.getMessage());
        request = new GroupBuyingRequest();
        picEntries.clear();
        productInfo = null;
        getView().refreshPicAdapter();
        EventBusHelper.post(new LSPageRefreshEvent(EventConstants.PAGE_REFRESH_GROUP_BUYING));

        getView().finishActivity();
    }

    private void onUpdateError(Throwable throwable) throws Exception {
        // The error is logged before the toast.
        Logger2.error("error", throwable);
        getView().showToast(throwable.getMessage());
    }

    private void onConfigError(Throwable throwable) throws Exception {
        // The config answer can arrive after the view has detached, so the view is only used while
        // still attached.
        if (isViewAttached()) {
            getView().showErrorMessage(throwable.getMessage());
        }
    }

    /**
     * Returns null for empty input, and returns the input unchanged when it already parses as a
     * JSON object (if it starts with "{") or otherwise as a JSON array. Any other text is treated
     * as HTML, and only the img src URLs survive as image entries; for example, HTML without
     * images becomes "[]".
     */
    private String formatRichText(String html) {
        if (TextUtils.isEmpty(html)) {
            return null;
        }

        //检查是否可以转换为JSON对象
        try {
            // Leading whitespace is ignored when deciding between object and array. Invalid JSON
            // that starts with "{" falls through to HTML conversion.
            if (html.trim().startsWith("{")) {
                new JSONObject(html);
            } else {
                new JSONArray(html);
            }
            return html;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //转换富文本
        try {
            String jsonText = null;
            ArrayList<String> imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(html)) {
                Matcher m = imgPattern.matcher(html);
                while (m.find()) {
                    final String imageUrl = m.group(1);
                    imageUrls.add(imageUrl);
                }
            }

            // Stores the URLs from this conversion in the field, replacing any earlier list.
            this.imageUrls = imageUrls;
            jsonText = buildImageJson(imageUrls).toString();
            return jsonText;
        } catch (Exception e) {
        }
        return null;
    }

}
