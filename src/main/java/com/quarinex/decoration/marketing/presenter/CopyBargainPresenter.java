/*
 * Drives a form for creating or editing a bargain (price-cut) activity. The form state is a
 * BargainRequest that the view reads through getRequest, together with a single cover picture held
 * in picList. That state is filled from three kinds of source. The first is an existing bargain
 * loaded by token. The second is a template loaded by activity id. The third is goods the user
 * picks: a salable item, a product, a SKU or a category default. The state is then checked by
 * validateForm and sent by setAutoSubmit, either as a new post or as a draft update by token.
 * setBundle starts the loads, and onCreate hands the same picList instance to the view's adapter.
 * Network calls return RxJava observables that are unwrapped, sometimes combined with zip, and
 * finished in consumers that update the view.
 */
package com.quarinex.decoration.marketing.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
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

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.request.target.CustomTarget;

import urls.DecorationUrls;

import config.ApiPaths;
import events.EventConstants;
import network.ServiceFactory;
import decoration.marketing.api.MarketingApi;
import app.decoration.util.TimeUtils;
import app.decoration.util.RichTextNavigator;
import commonutils.DateUtils;
import listener.ConfirmDialogListener;
import log.Logger2;

public class CopyBargainPresenter extends BSBasePresenterImpl<BargainContract.View> implements BargainContract.Presenter {
    /**
     * Group 1 captures the whole URL inside an img src="..." attribute, limited to http or https
     * URLs. convertRichText uses it to pull image addresses out of HTML text.
     */
    private static Pattern imgSrcPattern = Pattern.compile("img\\ssrc=\"((http|https)://[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-.,@?^=%&amp;:/~+#]*[\\w\\-@?^=%&amp;/~+#])?)\"");
    public final int defaultType = 1;
    /**
     * Written only by getBargainInfo, which copies the request's type into it and passes it to
     * showBargainType. getServiceType reads the request instead of this field.
     */
    private int serviceType = 1;
    /**
     * The rich-text editor mode flag, taken from the bundle key "editRichtext". Only the exact
     * string "1" turns on rich-text handling in isEditRichText and openRichTextEditor.
     */
    private String editRichText = "0";
    private MarketingApi api;
    /**
     * Identifies an existing bargain. getBargainInfo loads by it, and draft saves in setAutoSubmit
     * go through putBargain only when it is non-empty.
     */
    private String token;
    /**
     * The form being edited. It is replaced with a new object after a successful submit or update,
     * and again in getBargainInfo, so callers should fetch it through getRequest each time rather
     * than keep an old reference.
     */
    private BargainRequest request = new BargainRequest();
    /**
     * Stays null until getBargainInfo or getMouldInfo sets it. The goods-selection paths copy
     * name, price and detail into it only when it is non-null.
     */
    private BargainResponse response = null;
    /**
     * Holds at most one cover picture. onCreate hands this same list to the view adapter, so the
     * code only clears it and adds to it and never reassigns the field.
     */
    private ArrayList<BBSSharePicEntry> picList = new ArrayList<>();
    private ProductInfo selectedProduct;
    private SalableMarketingListItem selectedMarketing;
    /**
     * The product id passed to addCategoryGoods. It is set from the template, the chosen salable
     * item or the chosen product.
     */
    private String goodsId;
    /**
     * The template's object_sn. When it is empty, checkProduct skips the barcode lookup and opens
     * the product search directly.
     */
    private String barcode;
    /**
     * Taken from the template's object_id. It fills the import model's SKU id and the pid query
     * parameter of the page opened after a successful submit.
     */
    private String productId;
    /**
     * Non-empty when the form was opened from a template. In that case goods selection keeps the
     * template's name, price and cover, and a successful submit opens the bargain page instead of
     * posting a refresh event.
     */
    private String activityId;


    /**
     * Runs the checks in a fixed order, and the first one that fails shows its toast and returns
     * false. For example, with a picture present and an original price of 0, the user sees only
     * the price message. Drafts still need an end time that has not expired, but skip the start
     * and pickup time checks.
     */
    private boolean validateForm(boolean isDraft) {
        if (picList.isEmpty() || TextUtils.isEmpty(request.getCover_img().getUrl())) {
            getView().showToast("请上传图片");
            return false;
        }
        // The checks use <= 0, so zero and negative values are both rejected for price, quantity
        // and participant count.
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
        // The start time and the pickup window are checked only for a real submit, so a draft can
        // keep dates that have already passed.
        if (!isDraft) {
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

    /**
     * Null, "0" or any text other than "1" gives false.
     */
    private boolean isEditRichText() {
        return TextUtils.equals("1", editRichText);
    }

    /**
     * Clears the form before leaving the screen: a new empty request, no picture and no selected
     * product. The follow-up step depends on where the form came from. Without a template, it
     * posts the bargain refresh event. With a template, it opens the bargain page of type 2 for
     * productId. The activity is finished last in both cases.
     */
    private void onSubmitSuccess(BaseDataEntity3 dataEntity) throws Exception {
        getView().showToast(dataEntity.getMessage());
        request = new BargainRequest();
        picList.clear();
        selectedProduct = null;
        getView().showEmpty();
        if (TextUtils.isEmpty(activityId)) {
            EventBusHelper.post(new LSPageRefreshEvent(EventConstants.BARGAIN_REFRESH));
        } else {
            Router.getInstance().openRouter(getView().provideContext(), HostUrls.BaseHosts.appHost + "m/lsgc/marketing/bargain?type=2&pid=" + productId);
        }
        getView().finishActivity();

    }

    /**
     * Errors that carry the code "3000025" are shown in a confirm dialog, and every other error is
     * shown as a toast.
     */
    private void onSubmitError(Throwable error) throws Exception {
        if (error instanceof KResultException && ((KResultException) error).getCode().equals("3000025")) {
            // A null message becomes an empty string. Each "|" becomes a line break, so "a|b"
            // shows as two lines.
            String message = error.getMessage() == null
                    ? "" : error.getMessage().replaceAll("\\|", "\n");
            // The listener ignores both buttons, so the dialog has no follow-up action.
            getView().showErrorDialog(BaseConfirmDialog.newInstance(message, true, false, new ConfirmDialogListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            }));
            return;
        }
        getView().showToast(error.getMessage());
    }

    /**
     * Resets the form in the same way as onSubmitSuccess, but it always posts the refresh event
     * and never opens another page.
     */
    private void onUpdateSuccess(BaseDataEntity3 dataEntity) throws Exception {
        getView().showToast(dataEntity.getMessage());
        request = new BargainRequest();
        picList.clear();
        selectedProduct = null;
        getView().showEmpty();
        EventBusHelper.post(new LSPageRefreshEvent(EventConstants.BARGAIN_REFRESH));
        getView().finishActivity();
    }

    private void onUpdateError(Throwable throwable) throws Exception {
        Logger2.error("error", throwable);
        getView().showToast(throwable.getMessage());
    }

    private void onConfigError(Throwable throwable) throws Exception {
        // Skips the view call when the view is detached. This is the only handler in the class
        // that checks this.
        if (isViewAttached()) {
            getView().showErrorMessage(throwable.getMessage());
        }

    }

    public CopyBargainPresenter() {
        // Only the API service is created here. Work that needs the view waits for onCreate.
        api = ServiceFactory.createService(MarketingApi.class);
    }

    /**
     * Loads the image as a bitmap so the cover can record its pixel size. An empty URL does
     * nothing, so a picList that the caller cleared earlier stays empty.
     */
    private void loadSharePic(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(getView().provideContext())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A loaded image produces an entry with URL, width and height. addSharePic
                        // then copies both positive sizes onto the cover.
                        if (resource != null) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            BBSSharePicEntry picEntry = new BBSSharePicEntry();
                            picEntry.picWebUrl = url;
                            picEntry.width = width;
                            picEntry.height = height;
                            addSharePic(picEntry);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure the entry still carries the URL but no size. The cover is
                        // still set, and addSharePic leaves its width and height unset.
                        super.onLoadFailed(errorDrawable);
                        BBSSharePicEntry picEntry = new BBSSharePicEntry();
                        picEntry.picWebUrl = url;
                        addSharePic(picEntry);
                    }
                });
    }

    private String convertRichText(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        //检查是否符合规范
        try {
            // The first non-blank character picks the parser. Text starting with "{" must be an
            // object, and anything else is tried as an array.
            if (content.trim().startsWith("{")) {
                new JSONObject(content);
            } else {
                new JSONArray(content);
            }
            // Reached only when parsing did not throw, so the original string is kept, including
            // its whitespace.
            return content;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //自动转换
        try {
            ArrayList<String> imgs = new ArrayList<>();
            if (!TextUtils.isEmpty(content)) {
                Matcher matcher = imgSrcPattern.matcher(content);
                while (matcher.find()) {
                    imgs.add(matcher.group(1));
                }
            }
            // Plain text and markup without matching img tags are dropped. Any exception while
            // converting ends in null.
            return buildRichTextJson(imgs).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Switches the form to salable goods (type 3). Without an activityId the share picture is
     * cleared before loading and filled again through loadSharePic.
     */
    public void chooseSalableMarketing(SalableMarketingListItem item) {
        // The service type is set before the request is sent, so it stays 3 even if loading the
        // detail fails.
        setServiceType(3);
        selectedMarketing = item;
        if (TextUtils.isEmpty(activityId)) {
            // With a template the existing cover stays. Otherwise it is cleared and later replaced
            // through loadSharePic.
            picList.clear();
        }
        getView().showLoadingProgress();
        String stkid = item.getStkId();
        // Uses the same fixed extra arguments as fetchSalableDetail. This call unwraps the detail
        // itself instead of passing the wrapper on.
        api.getSalableMarketingDetail(ApiPaths.SALABLE_MARKETING_DETAIL, stkid, "", "", "3")
                .compose(handleEverythingResult())
                .map(new Function<BaseDataEntity6<SalableMarketingDetail>, SalableMarketingDetail>() {
                    @Override
                    public SalableMarketingDetail apply(BaseDataEntity6<SalableMarketingDetail> salableMarketingDetail) throws Exception {
                        return salableMarketingDetail.getData();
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
                    public void accept(SalableMarketingDetail detail) throws Exception {
                        getView().hideLoadingProgress();
                        // 可销售营销详情
                        goodsId = detail.getStkId();
                        // Builds a list of at most one picture from skuPic, so the first-picture
                        // logic below has the same form as applyProduct.
                        GoodsDetails.ResultBean.PicListBean picBean = null;
                        List<GoodsDetails.ResultBean.PicListBean> list = new ArrayList<>();
                        if (!TextUtils.isEmpty(detail.getSkuPic())) {
                            picBean = new GoodsDetails.ResultBean.PicListBean();
                            picBean.setUrl(detail.getSkuPic());
                            list.add(picBean);
                        }
                        // The related goods id, name and image are overwritten even when a
                        // template is present.
                        request.getExtend().setSkuId(detail.getStkId());
                        request.setRel_goods_name(detail.getStkName());
                        request.setRel_goods_img(!list.isEmpty() ? list.get(0).getUrl() : "");
                        if (TextUtils.isEmpty(activityId)) {
                            request.setGoods_name(detail.getStkName());
                            // A non-numeric member price is logged and the price stays 0, which
                            // validateForm later rejects. For example, "12.5" fails parseLong and
                            // gives 0, while "199" gives 199.
                            long orginalPrice = 0;
                            if (!TextUtils.isEmpty(detail.getMemPrice())) {
                                try {
                                    orginalPrice = Long.parseLong(detail.getMemPrice());
                                } catch (Exception e) {
                                    Logger2.error("onChooseSalableMarketing", e);
                                }
                            }
                            request.setOriginal_price(orginalPrice);
                            if (response != null) {
                                response.setGoods_name(detail.getStkName());
                                // The response keeps the raw price string, while the request gets
                                // the parsed number.
                                response.setOriginal_price(detail.getMemPrice());
                            }

                            if (!list.isEmpty()) {
                                request.getCover_img().setUrl(list.get(0).getUrl());
                                request.getExtend().setMini_img(list.get(0).getUrl());
                            } else {
                                request.getCover_img().setUrl("");
                                request.getExtend().setMini_img("");
                            }
                            // An empty cover URL loads nothing, so the form stays without a
                            // picture until one is chosen.
                            loadSharePic(request.getCover_img().getUrl());
                        }
                        // The detail text is converted only in rich-text mode. It is written only
                        // to the response, so the request's goods_detail is left as it was.
                        String richText = detail.getSkuDetail();
                        if (isEditRichText()) {
                            richText = convertRichText(richText);
                        }
                        if (response != null) {
                            response.getExtend().setGoods_detail(richText);
                        }
                        getView().refreshGoods();
                        getView().showSalableDetail(detail);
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
    public void setAutoSubmit(boolean isDraft) {
        // Returns quietly when the view is read-only, before any checks run.
        if (!getView().isEditable()) {
            return;
        }
        if (!validateForm(isDraft)) {
            return;
        }
        // A type of 2 selects the type-two endpoint. A type of 1, or any other value, uses the
        // default save URL.
        String url = DecorationUrls.BARGAIN_SAVE;
        if (request.getType() == 1) {
            url = DecorationUrls.BARGAIN_SAVE;
        } else if (request.getType() == 2) {
            url = DecorationUrls.BARGAIN_SAVE_TYPE_TWO;
        }
        // A real submit posts the full request. A draft updates the existing bargain by token, and
        // a draft without a token does nothing once it passes validation.
        if (!isDraft) {
            api.postBargain(url, request)
                    .compose(handleEverythingResult())
                    .filter(new Predicate<BaseDataEntity3>() {
                        @Override
                        public boolean test(BaseDataEntity3 dataEntity) throws Exception {
                            if (TextUtils.equals(dataEntity.getCode(), "3000025")) {
                                throw new KResultException(dataEntity.getCode(), dataEntity.getMessage());
                            }
                            return true;
                        }
                    }).subscribe(this::onSubmitSuccess, this::onSubmitError);
        } else {
            if (TextUtils.isEmpty(token)) {
                return;
            }
            // Only the fields copied below are sent with the update. Other request fields, such as
            // the related goods name and image or the activity key, are not part of it.
            BargainUpRequest updateRequest = new BargainUpRequest();
            updateRequest.setCover_img(request.getCover_img());
            updateRequest.setExtend(request.getExtend());
            updateRequest.setStart_time(request.getStart_time());
            updateRequest.setEnd_time(request.getEnd_time());
            updateRequest.setDisplay(request.getDisplay());
            updateRequest.setDesc(request.getDesc());
            updateRequest.setGoods_name(request.getGoods_name());
            updateRequest.setGoods_num(request.getGoods_num());
            updateRequest.setUser_num(request.getUser_num());
            updateRequest.setMax_support_times(request.getMax_support_times());
            updateRequest.setDuration(request.getDuration());
            updateRequest.setFloor_price(request.getFloor_price());
            updateRequest.setOriginal_price(request.getOriginal_price());
            updateRequest.setToken(token);
            api.putBargain(url, updateRequest)
                    .compose(handleEverythingResult())
                    .subscribe(this::onUpdateSuccess, this::onUpdateError);
        }

    }

    /**
     * Opens the product search screen with the barcode, plus an import model filled from the
     * loaded bargain when one exists. Without a response the model is left empty.
     */
    public void openImportProduct() {
        Bundle bundle = new Bundle();
        bundle.putString("barcode", barcode);
        ImportProductModel importProductModel = new ImportProductModel();
        if (getResponse() != null) {
            // The SKU id comes from the template's productId, not from the response.
            importProductModel.setSkuId(productId);
            importProductModel.setSkuName(getResponse().getGoods_name());
        }
        if (getResponse() != null && getResponse().getCover_img() != null) {
            importProductModel.setSkuPicUrl(getResponse().getCover_img().getUrl());
        }
        bundle.putParcelable("import", importProductModel);
        Router.getInstance().build("decoration_search_product_v2").with(bundle).navigation(getView().provideContext());
    }

    /**
     * Applies a SKU that is already known, with no network call. It changes only the service type
     * and the related goods fields, and leaves name, price and cover alone.
     */
    public void chooseSku(ProductDetailResponse.ResultBean resultBean) {
        setServiceType(2);
        request.setRel_goods_name(resultBean.getSkuName());
        request.setRel_goods_img(resultBean.getSkuMainPic());
        request.getExtend().setSkuId(resultBean.getSkuid());
        getView().showEmpty();
    }

    /**
     * Turns each URL into an object {"insert":{"image":url}}, keeping the list order. An empty
     * list gives an empty array. If a JSONException occurs, the loop stops and the partial array
     * is returned.
     */
    public JSONArray buildRichTextJson(ArrayList<String> selectedPhotos) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (String photo : selectedPhotos) {
                JSONObject itemObject = new JSONObject();
                JSONObject imgObject = new JSONObject();
                imgObject.put("image", photo);
                itemObject.put("insert", imgObject);
                jsonArray.put(itemObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    @Override
    public void addSharePic(BBSSharePicEntry bbsSharePicEntry) {
        picList.clear();
        picList.add(bbsSharePicEntry);
        // A new cover bean is built on each call, replacing the request's cover object. Width and
        // height are set only when they are positive, so an entry from a failed load (size 0)
        // leaves both unset.
        BargainRequest.CoverImgBean bean = new BargainRequest.CoverImgBean();
        if (bbsSharePicEntry.width > 0) {
            bean.setWidth(bbsSharePicEntry.width);
        }
        if (bbsSharePicEntry.height > 0) {
            bean.setHeight(bbsSharePicEntry.height);
        }
        bean.setUrl(bbsSharePicEntry.picWebUrl);
        request.setCover_img(bean);
        getView().showEmpty();
    }

    public void openProductSearch() {
        Router.getInstance().build("decoration_search_product_v2").navigation(getView().provideContext());
    }

    public void choosePicture() {
        // Only one picture is allowed. The picker therefore always opens with a maximum of one,
        // and a second pick is refused with a toast.
        if (picList.size() >= 1) {
            getView().showToast(String.format("最多支持%d图片", 1));
            return;
        }
        AlbumMediaOptions options = new AlbumMediaOptions.Builder()
                .selectPhotoOnly()
                .setMultiPhoto(false)
                .enableCamera()
                .setMaxCount(1 - picList.size())
                .build();
        // Request code 2 marks the gallery result. The view's context must be an Activity, or the
        // cast fails.
        AlbumHelper.createSelectionCreator().setOptions(options).startGalleryForResult((Activity) getView().provideContext(), 2);
    }

    /**
     * Returns a cold observable with no subscription made here. getBargainInfo subscribes to it
     * through zip.
     */
    public Observable<GoodsDetails> fetchGoodsDetail(String goodsId) {
        return api.getGoodsDetails(DecorationUrls.GOODS_DETAIL, goodsId)
                .compose(handleEverythingResult())
                .map(new Function<BaseAppEntity<GoodsDetails>, GoodsDetails>() {
                    @Override
                    public GoodsDetails apply(BaseAppEntity<GoodsDetails> goodsDetailsBaseAppEntity) throws Exception {
                        return goodsDetailsBaseAppEntity.getContent();
                    }
                });
    }

    @Override
    public void loadCategories() {
        api.getGoodsCategoryTree(DecorationUrls.GOODS_CATEGORY_TREE)
                .compose(handleEverythingResult(true))
                .subscribe(new Consumer<BaseAppEntity<GoodsCategoryTreeModel>>() {
                    @Override
                    public void accept(BaseAppEntity<GoodsCategoryTreeModel> goodsCategoryTreeModelBaseAppEntity) throws Exception {
                        GoodsCategoryTreeModel treeModel = goodsCategoryTreeModelBaseAppEntity.getContent();
                        GoodsCategoryTreeModel.ResultBean bean = null;
                        if (treeModel != null) {
                            bean = treeModel.getDefaultCategory();
                        }
                        if (bean != null) {
                            addCategoryGoods(bean);
                        } else {
                            getView().showGoodsCategories(goodsCategoryTreeModelBaseAppEntity.getContent().getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("loadGoodsCateTree", throwable);
                        // Any error is logged and reported with the same fixed toast.
                        getView().showToast("导入失败");
                    }
                });
    }

    @Override
    public void loadBargainDetail() {
        // Only the request's cover object is cleared. Nothing is fetched in this method.
        request.setCover_img(null);
    }

    public String getActivity_id() {
        return activityId;
    }

    @Override
    public void getBargainInfo() {
        // A request type of 1 picks the type-one info endpoint, and any other type picks the
        // general one. The token and the fixed "1" are sent in both cases.
        api.getBargain(request.getType() == 1 ? DecorationUrls.BARGAIN_INFO_TYPE_ONE : DecorationUrls.BARGAIN_INFO, token, "1")
                .compose(handleEverythingResult())
                .map(new Function<BaseDataEntity3<BargainResponse>, BargainResponse>() {
                    @Override
                    public BargainResponse apply(BaseDataEntity3<BargainResponse> bargainResponseBaseDataEntity3) throws Exception {
                        // An empty data block becomes a KResultException carrying the server code
                        // and message, so it is logged and shown by the error consumer instead of
                        // reaching the form.
                        if (bargainResponseBaseDataEntity3.getData() == null) {
                            throw new KResultException(bargainResponseBaseDataEntity3.getCode(), bargainResponseBaseDataEntity3.getMessage());
                        }
                        return bargainResponseBaseDataEntity3.getData();
                    }
                })
                .flatMap(new Function<BargainResponse, ObservableSource<BargainInfoHolder>>() {
                    @Override
                    public ObservableSource<BargainInfoHolder> apply(BargainResponse response) throws Exception {
                        if (response.getService_type() == 3) {
                            return Observable.zip(
                                    Observable.just(response),
                                    fetchSalableDetail(response.getExtend().getSkuId()),
                                    getShopList2(), new Function3<BargainResponse, BaseDataEntity6<SalableMarketingDetail>, AuthStoreResponse, BargainInfoHolder>() {
                                        @Override
                                        public BargainInfoHolder apply(BargainResponse bargainResponse, BaseDataEntity6<SalableMarketingDetail> dataEntity6, AuthStoreResponse authStoreResponse) throws Exception {
                                            BargainInfoHolder holder = new BargainInfoHolder();
                                            holder.response = bargainResponse;
                                            holder.marketingDetail = dataEntity6.getData();
                                            holder.authStore = authStoreResponse;
                                            return holder;
                                        }
                                    });
                        } else {
                            return Observable.zip(
                                    Observable.just(response),
                                    fetchGoodsDetail(response.getExtend().getSkuId()),
                                    getShopList2(),
                                    new Function3<BargainResponse, GoodsDetails, AuthStoreResponse, BargainInfoHolder>() {
                                        @Override
                                        public BargainInfoHolder apply(BargainResponse bargainResponse, GoodsDetails goodsDetails, AuthStoreResponse authStoreResponse) throws Exception {
                                            BargainInfoHolder holder = new BargainInfoHolder();
                                            holder.response = bargainResponse;
                                            holder.goodsDetails = goodsDetails;
                                            holder.authStore = authStoreResponse;
                                            return holder;
                                        }
                                    });
                        }

                    }
                }).subscribe(new Consumer<BargainInfoHolder>() {
            @Override
            public void accept(BargainInfoHolder bargainInfoHolder) throws Exception {
                BargainResponse response = bargainInfoHolder.response;
                // The raw response is stored first, so later reads through getResponse see the
                // loaded bargain.
                setResponse(response);
                try {
                    // The server times are converted to whole seconds as strings before copying.
                    // For example, a parsed value of 86400000 ms becomes "86400". The response is
                    // changed in place, so both objects end up with the second values.
                    response.setStart_time(DateUtils.parseMillis(response.getStart_time()) / 1000L + "");
                    response.setEnd_time(DateUtils.parseMillis(response.getEnd_time()) / 1000L + "");
                    // The JSON round trip copies every field whose JSON name matches into a new
                    // request. If any step in this block throws, the error is logged and the
                    // previous request stays in place.
                    request = new Gson().fromJson(new Gson().toJson(response), BargainRequest.class);
                } catch (Exception e) {
                    Logger2.error("getBargainInfo", e);
                }
                request.setRel_goods_name(response.getExtend().getSku_name());
                // Copies the request's type, not its service_type, into the field shown by
                // showBargainType.
                serviceType = request.getType();
                getView().showBargainType(serviceType + "");
                // Flattens the city, district and store tree into one list of store codes and
                // names, keeping the server's order.
                ArrayList<ShopInfo> shopList = new ArrayList<>();
                for (AuthStoreResponse.CityBean cityBean : bargainInfoHolder.authStore.getResult()) {
                    List<AuthStoreResponse.DistrictBean> districtBeans = cityBean.getDistrictList();
                    for (AuthStoreResponse.DistrictBean districtBean : districtBeans) {
                        List<AuthStoreResponse.StoreBean> storeBeans = districtBean.getStoreList();
                        for (AuthStoreResponse.StoreBean storeBean : storeBeans) {
                            ShopInfo info = new ShopInfo();
                            info.setStoreid(storeBean.getStoreCode());
                            info.setStorename(storeBean.getStoreName());
                            shopList.add(info);
                        }
                    }
                }
                //获取商品图片 同商品详情
                if (request.getService_type() == 3) {
                    request.setRel_goods_img(bargainInfoHolder.marketingDetail.getSkuPic());
                    getView().showSalableDetail(bargainInfoHolder.marketingDetail);
                    if (!shopList.isEmpty()) {
                        getView().showShopList(shopList);
                    } else {
                        getView().showShopError("未获取到门店信息");
                    }
                } else {
                    // Uses the first goods picture as the related image only when a non-empty
                    // picture list exists.
                    if (bargainInfoHolder.goodsDetails != null && bargainInfoHolder.goodsDetails.getResult() != null
                            && bargainInfoHolder.goodsDetails.getResult().getPicList() != null && !bargainInfoHolder.goodsDetails.getResult().getPicList().isEmpty()) {
                        request.setRel_goods_img(bargainInfoHolder.goodsDetails.getResult().getPicList().get(0).getUrl());
                    }
                    // Non-empty goods rich text is written to both the request and the response,
                    // replacing whatever the saved bargain held.
                    if (bargainInfoHolder.goodsDetails != null && bargainInfoHolder.goodsDetails.getResult() != null && !TextUtils.isEmpty(bargainInfoHolder.goodsDetails.getResult().getSkuHyperTextDesc())) {
                        request.getExtend().setGoods_detail(bargainInfoHolder.goodsDetails.getResult().getSkuHyperTextDesc());
                        response.getExtend().setGoods_detail(bargainInfoHolder.goodsDetails.getResult().getSkuHyperTextDesc());
                    }
                    // Marks each store whose code appears in the saved store_list. Duplicate codes
                    // in either list just mark the same store again.
                    if (response.getExtend().getStore_list() != null && !response.getExtend().getStore_list().isEmpty()) {
                        for (int i = 0; i < response.getExtend().getStore_list().size(); i++) {
                            for (int m = 0; m < shopList.size(); m++) {
                                if (TextUtils.equals(response.getExtend().getStore_list().get(i), shopList.get(m).getStoreid())) {
                                    shopList.get(m).setSelect(true);
                                }
                            }
                        }
                    }
                    if (!shopList.isEmpty()) {
                        getView().showShopList(shopList);
                    } else {
                        getView().showShopError("未获取到门店信息");
                    }
                }
                // The saved cover goes through addSharePic, so picList and the request's cover
                // match the loaded bargain.
                BBSSharePicEntry picEntry = new BBSSharePicEntry();
                picEntry.picWebUrl = response.getCover_img().getUrl();
                picEntry.width = response.getCover_img().getWidth();
                picEntry.height = response.getCover_img().getHeight();
                addSharePic(picEntry);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger2.error("getBargainInfo", throwable);
                getView().hideLoadingProgress();
                getView().showToast(throwable.getMessage());
            }
        });
    }

    @Override
    public void getConfigInfo() {
        api.getConfigInfo(ApiPaths.CONFIG_INFO)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseDataEntity3<ConfigInfoResponse>>() {
                    @Override
                    public void accept(BaseDataEntity3<ConfigInfoResponse> response) throws Exception {
                        // The config is shown only when the reply reports success and carries
                        // data. Any other reply shows the same fallback message.
                        if (response.isSuccessful() && response.getData() != null) {
                            getView().showConfigInfo(response.getData());
                        } else {
                            getView().showErrorMessage("未获取到配置信息");
                        }
                    }
                }, this::onConfigError);
    }

    @Override
    public void getMouldInfo() {
        api.getBargainActivity(DecorationUrls.MOULD_INFO, activityId)
                .compose(handleEverythingResult(true))
                .map(new Function<BaseDataEntity3<MarketResponse<MarkerActivityResponse<BargainResponse>>>, MarkerActivityResponse<BargainResponse>>() {
                    @Override
                    public MarkerActivityResponse<BargainResponse> apply(BaseDataEntity3<MarketResponse<MarkerActivityResponse<BargainResponse>>> responseBaseDataEntity3) throws Exception {
                        if (responseBaseDataEntity3.getData() == null || responseBaseDataEntity3.getData().getActivity_data() == null) {
                            throw new KResultException(responseBaseDataEntity3.getCode(), responseBaseDataEntity3.getMessage());
                        }
                        // goodsId and productId both take object_id. barcode takes object_sn for
                        // checkProduct, and the request gets the dialog goods name and the
                        // activity key.
                        goodsId = responseBaseDataEntity3.getData().getObject_id();
                        productId = responseBaseDataEntity3.getData().getObject_id();
                        barcode = responseBaseDataEntity3.getData().getObject_sn();
                        request.setDialog_goods_name(responseBaseDataEntity3.getData().getObject_name());
                        // Copies the template's name and its start and end times onto the inner
                        // activity before the form shows it.
                        responseBaseDataEntity3.getData().getActivity_data().getActivity().setGoods_name(responseBaseDataEntity3.getData().getName());
                        responseBaseDataEntity3.getData().getActivity_data().getActivity().setStart_time(responseBaseDataEntity3.getData().getStart_time());
                        responseBaseDataEntity3.getData().getActivity_data().getActivity().setEnd_time(responseBaseDataEntity3.getData().getEnd_time());
                        request.setActivity_key(responseBaseDataEntity3.getData().getActivity_key());
                        return responseBaseDataEntity3.getData().getActivity_data();
                    }
                }).subscribe(new Consumer<MarkerActivityResponse<BargainResponse>>() {
            @Override
            public void accept(MarkerActivityResponse<BargainResponse> bargainResponse) throws Exception {
                // Unlike getBargainInfo, the request is not rebuilt from the response. Only the
                // response and the cover picture are set.
                BargainResponse response = bargainResponse.getActivity();
                if (response != null) {
                    setResponse(response);
                    BBSSharePicEntry picEntry = new BBSSharePicEntry();
                    picEntry.picWebUrl = response.getCover_img().getUrl();
                    picEntry.width = response.getCover_img().getWidth();
                    picEntry.height = response.getCover_img().getHeight();
                    addSharePic(picEntry);
                    getView().showEmpty();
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
    public BargainRequest getRequest() {
        return request;
    }

    @Override
    public BargainResponse getResponse() {
        return response;
    }

    @Override
    public void getShopList() {

    }

    /**
     * 1，图文活动，2，商品活动，3，可销售商品
     */
    public int getServiceType() {
        return request.getService_type();
    }

    @SuppressLint("CheckResult")
    public Observable<AuthStoreResponse> getShopList2() {
        return api.postAuthStore(DecorationUrls.AUTH_STORE, new HashMap<>()).compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<AuthStoreResponse>, AuthStoreResponse>() {
                    @Override
                    public AuthStoreResponse apply(BaseAppEntity<AuthStoreResponse> responseBaseAppEntity) throws Exception {
                        return responseBaseAppEntity.getContent();
                    }
                });
    }

    @Override
    public void checkProduct() {
        // Without a barcode there is nothing to look up, so the search screen opens directly.
        if (TextUtils.isEmpty(barcode)) {
            openProductSearch();
            return;
        }
        api.getProductDetailListByBarcode(DecorationUrls.PRODUCT_BY_BARCODE, barcode)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity4<ProductDetailListResponse>, ProductDetailListResponse>() {
                    @Override
                    public ProductDetailListResponse apply(BaseDataEntity4<ProductDetailListResponse> listBaseDataEntity4) throws Exception {
                        // Missing content becomes a KResultException with the server's code, so
                        // the error consumer can check that code.
                        if (listBaseDataEntity4.getContent() == null) {
                            throw new KResultException(listBaseDataEntity4.getCode(), listBaseDataEntity4.getMessage());
                        }
                        return listBaseDataEntity4.getContent();
                    }
                })
                .subscribe(new Consumer<ProductDetailListResponse>() {
                    @Override
                    public void accept(ProductDetailListResponse productDetailListResponse) throws Exception {
                        getView().hideLoadingProgress();
                        // A reply with no products shows not-found. Any match opens the import
                        // screen, carrying the barcode and the current bargain.
                        if (productDetailListResponse == null || productDetailListResponse.getResult() == null || productDetailListResponse.getResult().isEmpty()) {
                            getView().showProductNotFound();
                            return;
                        }
                        openImportProduct();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingProgress();
                        if (throwable instanceof KResultException) {
                            // The code "-2" means not found. Any other KResultException, and any
                            // other kind of error, shows the general product error.
                            if (TextUtils.equals("-2", ((KResultException) throwable).getCode())) {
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

    @Override
    public void addCategoryGoods(GoodsCategoryTreeModel.ResultBean bean) {
        // A null category is ignored, before the loading indicator is shown.
        if (bean == null) {
            return;
        }
        getView().showLoadingProgress();
        // Looks up the product for the current goodsId within the category's pubNavId.
        api.getProductDetail(DecorationUrls.PRODUCT_DETAIL, goodsId, bean.getPubNavId())
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity4<ProductDetailResponse>, ProductDetailResponse>() {
                    @Override
                    public ProductDetailResponse apply(BaseDataEntity4<ProductDetailResponse> responseBaseDataEntity4) throws Exception {
                        if (responseBaseDataEntity4.getContent() == null) {
                            throw new KResultException(responseBaseDataEntity4.getCode(), responseBaseDataEntity4.getMessage());
                        }
                        return responseBaseDataEntity4.getContent();
                    }
                })
                .subscribe(new Consumer<ProductDetailResponse>() {
                    @Override
                    public void accept(ProductDetailResponse productDetailResponse) throws Exception {
                        getView().hideLoadingProgress();
                        // An empty result only hides the loading indicator, leaving the form
                        // unchanged.
                        if (productDetailResponse == null || productDetailResponse.getResult() == null) {
                            return;
                        }
                        // Success switches to a goods activity and sets the related goods fields
                        // and the SKU id, like chooseSku.
                        setServiceType(2);
                        request.setRel_goods_name(productDetailResponse.getResult().getSkuName());
                        request.setRel_goods_img(productDetailResponse.getResult().getSkuMainPic());
                        request.getExtend().setSkuId(productDetailResponse.getResult().getSkuid());
                        getView().showToast("加入成功");
                        getView().refreshGoods();
                        getView().showEmpty();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Switches the form to goods activity (type 2). Without an activityId the share picture is
     * cleared before loading the goods details.
     */
    public void applyProduct(ProductInfo info) {
        // The type is set and the product is stored before loading, so both stay even if the
        // request fails.
        setServiceType(2);
        selectedProduct = info;
        if (TextUtils.isEmpty(activityId)) {
            // With a template the existing cover stays. Otherwise it is cleared and replaced
            // through loadSharePic.
            picList.clear();
        }
        getView().showLoadingProgress();
        api.getGoodsDetails(DecorationUrls.GOODS_DETAIL, info.getSkuId())
                .compose(handleEverythingResult())
                .map(new Function<BaseAppEntity<GoodsDetails>, GoodsDetails>() {
                    @Override
                    public GoodsDetails apply(BaseAppEntity<GoodsDetails> response) throws Exception {
                        return response.getContent();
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
                    public void accept(GoodsDetails.ResultBean detail) throws Exception {
                        getView().hideLoadingProgress();
                        // goodsId comes from the chosen product, while the extend SKU id comes
                        // from the loaded detail.
                        goodsId = selectedProduct.getSkuId();
                        List<GoodsDetails.ResultBean.PicListBean> picBeans = detail.getPicList();
                        request.getExtend().setSkuId(detail.getSkuId());

                        request.setRel_goods_name(detail.getSkuName());
                        // The first picture becomes the related image. A null or empty picture
                        // list gives "".
                        request.setRel_goods_img(picBeans == null || picBeans.isEmpty() ? "" : picBeans.get(0).getUrl());
                        // Name, price, cover, mini image and detail are applied only without a
                        // template, so a template keeps its own values.
                        if (TextUtils.isEmpty(activityId)) {
                            request.setGoods_name(detail.getSkuName());
                            // The reference price is parsed as a whole number, so "199" gives 199.
                            request.setOriginal_price(Long.parseLong(detail.getReferPrice()));
                            if (response != null) {
                                response.setGoods_name(detail.getSkuName());
                                response.setOriginal_price(detail.getReferPrice());
                            }
                            if (picBeans != null && !picBeans.isEmpty()) {
                                request.getCover_img().setUrl(picBeans.get(0).getUrl());
                                request.getExtend().setMini_img(picBeans.get(0).getUrl());
                            } else {
                                request.getCover_img().setUrl("");
                                request.getExtend().setMini_img("");
                            }
                            loadSharePic(request.getCover_img().getUrl());
                            // The goods rich text is stored as received, without the rich-text
                            // conversion used for salable items.
                            String richText = detail.getSkuHyperTextDesc();
                            request.getExtend().setGoods_detail(richText);
                            if (response != null) {
                                response.getExtend().setGoods_detail(richText);
                            }
                        }
                        getView().refreshGoods();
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

    @SuppressLint("CheckResult")
    public Observable<BaseDataEntity6<SalableMarketingDetail>> fetchSalableDetail(String stkid) {
        // Uses the same arguments as chooseSalableMarketing but returns the wrapper without
        // unwrapping it. getBargainInfo's zip calls getData on it.
        return api.getSalableMarketingDetail(ApiPaths.SALABLE_MARKETING_DETAIL, stkid, "", "", "3")
                .compose(handleEverythingResult(false));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The adapter gets this same list instance, which addSharePic and the clear calls then
        // change in place.
        getView().setPicAdapter(picList);
    }

    public void openRichTextEditor() {
        // Mode 1 is rich text and mode 0 is anything else. The current goods detail is passed as
        // the starting content, and the view's context must be an Activity.
        RichTextNavigator.openRichTextEditor((Activity) getView().provideContext(),
                "活动详情描述",
                TextUtils.equals(editRichText, "1") ? 1 : 0,
                request.getExtend().getGoods_detail());
    }

    public void setBundle(Bundle intent) {
        // Keys are handled in order: token starts getBargainInfo, then editRichtext is read, then
        // activity_id starts getMouldInfo. An empty token or activity id returns at once. For
        // example, a bundle with token "" and a valid activity_id loads nothing and sets no
        // activity id.
        if (intent != null && intent.containsKey("token")) {
            String token = intent.getString("token");
            if (TextUtils.isEmpty(token)) {
                return;
            }
            this.token = token;
            getBargainInfo();
        }
        if (intent != null && intent.containsKey("editRichtext")) {
            // A missing or non-"1" value leaves rich-text mode off.
            editRichText = intent.getString("editRichtext");
        }
        if (intent != null && intent.containsKey("activity_id")) {
            String activity_id = intent.getString("activity_id");
            if (TextUtils.isEmpty(activity_id)) {
                return;
            }
            this.activityId = activity_id;
            getMouldInfo();
        }
    }

    @Override
    public void setRequest(BargainRequest request) {
        this.request = request;
    }

    @Override
    public void setResponse(BargainResponse response) {
        this.response = response;
    }

    public void setRichText(String content) {
        // The new detail goes into the request only, and is echoed to the view. The response copy
        // is not updated.
        request.getExtend().setGoods_detail(content);
        getView().setBargainDetail(content);
    }

    public void setServiceType(int serviceType) {
        // Only the request's service_type changes. The serviceType field is left as it was.
        request.setService_type(serviceType);
    }

    /**
     * Combined result of the bargain, its goods or salable detail and the authorized stores.
     */
    public class BargainInfoHolder {

        /**
         * Always set from the first zipped source.
         */
        public BargainResponse response;
        /**
         * Set only when the saved service type is 3. In that case goodsDetails stays null.
         */
        public SalableMarketingDetail marketingDetail;
        /**
         * The authorized store tree that getBargainInfo flattens into the shop list.
         */
        public AuthStoreResponse authStore;
        /**
         * Set only for service types other than 3. In that case marketingDetail stays null.
         */
        public GoodsDetails goodsDetails;
    }
}
